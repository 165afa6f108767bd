/*
 * Small View helpers for keyboard and focus handling, visibility shortcuts, typed inflation, lazy
 * view lookup, and click listeners that route through DebouncedClickListener.
 */
package com.stepstone.base.core.ui.utils.extensions

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.DebouncedClickListener

/**
 * Only hides the keyboard when a focused view is found in this view or its descendants. If no view
 * has focus, the keyboard is left as it is.
 */
fun View.clearFocusAndHide() {
    context ?: return

    val currentFocus = findFocus()

    if (currentFocus != null) {
        currentFocus.clearFocus()
        hideKeyboard()
    }
}

/**
 * Builds a new list on each read, so a list already taken does not reflect later child changes.
 */
val ViewGroup.children: List<View>
    get() = (0 until childCount).map(::getChildAt)

fun View.gone() {
    visibility = View.GONE
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * Inflates against this group for its layout params without attaching to it. The cast is
 * unchecked, so a wrong T fails where the result is used.
 */
fun <T : View> ViewGroup.inflate(@LayoutRes layout: Int): T {
    val inflater = LayoutInflater.from(context)
    return inflater.inflate(layout, this, false) as T
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

val View.isWindowFocused: Boolean
    get() = windowId.isFocused

/**
 * Each of the three click helpers replaces any existing click listener on the view.
 */
fun View.setClickListener(listener: View.OnClickListener) {
    setOnClickListener(object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            listener.onClick(v)
        }
    })
}

fun View.setClickAction(listener: () -> Unit) {
    setOnClickListener(object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            listener()
        }
    })
}

fun View.setClickListenerWithView(listener: (view: View) -> Unit) {
    setOnClickListener(object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            listener(v)
        }
    })
}

fun View.setTopMargin(value: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = value
}

/**
 * The lookup waits until first access and the result is then cached. It must be read after the
 * hierarchy exists and does not follow later replacements.
 */
fun <T : View> View.viewId(@IdRes res: Int): Lazy<T> = lazy {
    findViewById<T>(res)
}

fun <T : View> Activity.viewIdNotNull(@IdRes res: Int): Lazy<T> = lazy {
    findViewById<T>(res)
}

fun <T : View> View.viewIdNotNull(@IdRes res: Int): Lazy<T> = lazy {
    findViewById<T>(res)
}

fun <T : View> RecyclerView.ViewHolder.viewIdNotNull(@IdRes res: Int): Lazy<T> {
    return lazy {
        itemView.findViewById<T>(res)
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}
