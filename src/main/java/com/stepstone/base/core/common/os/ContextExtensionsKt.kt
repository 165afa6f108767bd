/*
 * Resolves a color from a theme attribute, with a Context extension that only delegates.
 */
package com.stepstone.base.core.common.os

import android.content.Context

fun resolveColorAttr(context: Context, attrRes: Int, defValue: Int = 0): Int {
    val styledAttributes = context.obtainStyledAttributes(intArrayOf(attrRes))
    val color = styledAttributes.getColor(0, defValue)
    // The TypedArray is recycled only after getColor, because a recycled array must not be read.
    styledAttributes.recycle()
    return color
}

fun Context.resolveContextColorAttr(attrRes: Int, defValue: Int = 0): Int {
    return resolveColorAttr(this, attrRes, defValue)
}
