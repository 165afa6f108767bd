/*
 * Inflates a data-binding layout for a Fragment without attaching it to the container, and ties
 * the binding to the fragment's view lifecycle.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

fun <T : ViewDataBinding> Fragment.bindData(inflater: LayoutInflater, container: ViewGroup?, layout: Int): T =
    DataBindingUtil.inflate<T>(inflater, layout, container, false).apply {
        lifecycleOwner = this@bindData.viewLifecycleOwner
    }
