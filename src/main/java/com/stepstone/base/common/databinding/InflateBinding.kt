package com.stepstone.base.common.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * Inflates the fragment's data binding layout without attaching it to the container; the caller
 * returns its root from onCreateView. The binding observes its LiveData for the fragment's view.
 */
fun <T : ViewDataBinding> Fragment.inflateBinding(inflater: LayoutInflater, container: ViewGroup?, layout: Int): T =
    DataBindingUtil.inflate<T>(inflater, layout, container, false).also { it.lifecycleOwner = viewLifecycleOwner }

/**
 * The same, for callers that also name the fragment's own type.
 */
fun <T : ViewDataBinding, F : LifecycleOwner> F.inflateBinding(inflater: LayoutInflater, container: ViewGroup?, layout: Int): T =
    DataBindingUtil.inflate<T>(inflater, layout, container, false)
        .also { it.lifecycleOwner = if (this is Fragment) viewLifecycleOwner else this }
