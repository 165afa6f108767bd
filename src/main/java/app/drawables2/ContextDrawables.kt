/*
 * Context extensions that load a drawable resource and tint it with PorterDuff SRC_IN, from either
 * a color resource or a color int. They can mutate the drawable first so the tint stays off other
 * drawables from the same resource. A missing drawable yields null. Animated vectors are created
 * untinted.
 */
package app.drawables2

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

fun Context.tintDrawableWithColorRes(drawableResId: Int, colorResId: Int, shareCommonState: Boolean): Drawable? {
    val drawable = ContextCompat.getDrawable(this, drawableResId)
    // mutate() gives this instance its own state, so the color filter below only changes this
    // copy.
    if (!shareCommonState) {
        drawable?.mutate()
    }
    val color = ContextCompat.getColor(this, colorResId)
    drawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    return drawable
}

fun Context.tintDrawableWithColor(drawableResId: Int, colorInt: Int, shareCommonState: Boolean): Drawable? {
    val drawable = ContextCompat.getDrawable(this, drawableResId)
    if (!shareCommonState) {
        drawable?.mutate()
    }
    drawable?.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
    return drawable
}

fun Context.getAnimatedVectorDrawable(animatedVectorDrawableResId: Int): AnimatedVectorDrawableCompat? {
    return AnimatedVectorDrawableCompat.create(this, animatedVectorDrawableResId)
}

/**
 * This passes true, so no mutate happens and the tint can reach other users of the same resource.
 */
fun Context.getTintedDrawable(drawableResId: Int, colorResId: Int): Drawable? {
    return tintDrawableWithColorRes(drawableResId, colorResId, true)
}
