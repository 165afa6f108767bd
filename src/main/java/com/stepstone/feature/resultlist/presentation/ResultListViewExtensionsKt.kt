/*
 * Small view helpers for the result list: one runs a task from a scroll listener, the other wires
 * a retry click listener through the debouncing setter.
 */
package com.stepstone.feature.resultlist.presentation

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.stepstone.base.common.component.SCRetryComponent

import scrolling.ScrollTaskListener

fun RecyclerView.addOnScrollTask(task: () -> Unit) {
    (layoutManager as? LinearLayoutManager)?.let {
        addOnScrollListener(ScrollTaskListener(it) { task() })
    }
}

/**
 * The listener's onClick is passed as a method reference to the debouncing setter.
 */
fun SCRetryComponent.setRetryClickListener(onClickListener: View.OnClickListener) =
    setOnRetryButtonDebouncingClickListener(onClickListener::onClick)
