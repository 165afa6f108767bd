/*
 * Small view helpers: lazy lookups in non-null and nullable forms, child listing, inflation and a
 * block run without layout transition. The non-null forms throw a NullPointerException on first
 * access when the id is absent, not when the delegate is declared.
 */
package com.stepstone.base.core.ui.utils.extensions

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Transition

/**
 * Lazy view lookups: the view is found by id on first access, so it must be in the layout by then.
 */
fun <V : View> View.bindViewNotNull(@IdRes id: Int): Lazy<V> = lazy { findViewById<V>(id)!! }

fun <V : View> RecyclerView.ViewHolder.bindHolderView(@IdRes id: Int): Lazy<V> = lazy { itemView.findViewById<V>(id)!! }

fun <V : View> Activity.bindActivityView(@IdRes id: Int): Lazy<V> = lazy { findViewById<V>(id)!! }

/**
 * The nullable form: a view missing from the layout gives null.
 */
@Suppress("UNCHECKED_CAST")
fun <V> Activity.bindView(@IdRes id: Int): Lazy<V> = lazy { findViewById<View>(id) as V }

/**
 * V is erased, so a view of another type is not rejected here; the mismatch shows only where the
 * value is used as V.
 */
@Suppress("UNCHECKED_CAST")
fun <V> View.bindView(@IdRes id: Int): Lazy<V> = lazy { findViewById<View>(id) as V }

/**
 * A snapshot in index order; views added or removed later are not reflected.
 */
fun ViewGroup.getChildren(): List<View> = (0 until childCount).map(::getChildAt)

/**
 * Runs the block with the group's layout transition taken off, then puts it back.
 */
inline fun <T : ViewGroup> T.performWithoutLayoutTransition(block: T.() -> Unit) {
    val transition = layoutTransition
    layoutTransition = null
    block()
    // The saved transition is put back only when block returns normally.
    layoutTransition = transition
}

/**
 * Inflates the layout with this group as parent, without attaching it.
 */
fun ViewGroup.inflate2(@LayoutRes layoutId: Int): View =
    LayoutInflater.from(context).inflate(layoutId, this, false)

fun Context.inflateMoveTransition(): Transition = moveTransition(this)
