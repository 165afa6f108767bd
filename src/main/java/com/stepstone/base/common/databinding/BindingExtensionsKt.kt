/*
 * Kotlin extension helpers for fragments, views and lists: inflating a data binding tied to the
 * fragment's view lifecycle, showing or hiding views, wiring click actions, swapping RecyclerView
 * decorations, passing data to adapters that implement DataReceiver, and switching a loader
 * button's progress. The functions are independent and share no state.
 */
@file:JvmName("BindingExtensionsKt")

package com.stepstone.base.common.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton
import com.stepstone.base.core.common.extension.toVisibleOrGone
import com.stepstone.base.core.ui.utils.extensions.setClickAction

/**
 * Inflates a ViewDataBinding and sets this Fragment's view lifecycle owner as its lifecycle owner.
 */
fun <T : ViewDataBinding> Fragment.bindData(inflater: LayoutInflater, container: ViewGroup?, layout: Int): T {
    val binding = DataBindingUtil.inflate<T>(inflater, layout, container, false)
    // Using viewLifecycleOwner rather than the fragment stops LiveData observation when the view
    // is destroyed; it throws if no view exists yet.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding
}

fun View.setVisible(visible: Boolean) {
    visibility = visible.toVisibleOrGone()
}

fun View.setOnClickTask(task: Runnable) {
    this.setClickAction { task.run() }
}

fun RecyclerView.swapItemDecoration(
    oldDecoration: RecyclerView.ItemDecoration?,
    newDecoration: RecyclerView.ItemDecoration?
) {
    // Removal comes before adding, and a null on either side is skipped, so one call can install,
    // replace or clear a decoration.
    oldDecoration?.let { removeItemDecoration(it) }
    newDecoration?.let { addItemDecoration(it) }
}

/**
 * If there is no adapter, or it does not implement DataReceiver, the data is silently dropped.
 */
fun <T> RecyclerView.dispatchData(data: T) {
    (adapter as? DataReceiver<T>)?.accept(data)
}

fun SCLoaderButton.setLoading(loading: Boolean) {
    if (loading) {
        showProgress()
    } else {
        hideProgress()
    }
}
