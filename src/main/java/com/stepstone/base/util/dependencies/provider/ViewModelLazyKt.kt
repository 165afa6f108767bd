/*
 * Gives fragments lazy access to a view model owned by their activity, so all of that activity's
 * fragments share it. The two functions differ only in their factory.
 */
package com.stepstone.base.util.dependencies.provider

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The view model shared by the fragment's activity, made in the application scope; looked up on
 * first use.
 */
inline fun <reified T : ViewModel> Fragment.lazyActivityViewModel(): Lazy<T> = lazy {
    // requireActivity runs at first access, not at declaration, and throws if the fragment is not
    // attached at that moment.
    ViewModelProvider(requireActivity(), ViewModelFactory()).get(T::class.java)
}

/**
 * The view model shared by the fragment's activity, made in the activity's scope; looked up on
 * first use.
 */
inline fun <reified T : ViewModel> Fragment.lazyObtainViewModelActivityScope(): Lazy<T> = lazy {
    ViewModelProvider(requireActivity(), ViewModelActivityScopeFactory(requireActivity())).get(T::class.java)
}
