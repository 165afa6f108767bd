package com.stepstone.base.util.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.SCFragment

import app.scope2.ScreenScope

import javax.inject.Singleton

import toothpick.InjectConstructor

/**
 * Wrapper for util used to manage fragments transactions. This wrapper should be used within
 * components where Activity prives FragmentManager instance.
 */
@Singleton
@ScreenScope
@InjectConstructor
class SCActivityScopedFragmentUtil(
        activity: SCActivity,
        val fragmentUtil: SCFragmentUtil
) {

    /**
     * The fragment manager is read on first use, not while the object is being built.
     */
    private val fragmentManagerLazy = lazy { activity.supportFragmentManager }
    private val fragmentManager: FragmentManager get() = fragmentManagerLazy.value

    /**
     * This reads the factory of the activity's fragment manager, so a factory set on it is the one
     * returned.
     */
    val fragmentFactory: FragmentFactory get() = fragmentManager.fragmentFactory

    fun findFragment(fragmentContainerId: Int): Fragment? {
        return fragmentUtil.findFragment(fragmentManager, fragmentContainerId)
    }

    fun removeFragment(fragment: Fragment) {
        fragmentUtil.removeFragment(fragmentManager, fragment)
    }

    /**
     * Replace old Fragment, if exists, with new one.

     * @param fragment       Fragment to be inserted.
     * *
     * @param addToBackStack Should current transaction be inserted into back stack or not.
     */
    fun replaceFragment(fragment: SCFragment, containerId: Int, addToBackStack: Boolean, lifecycleState: Lifecycle.State = Lifecycle.State.RESUMED) {
        // Lifecycle state defaults to RESUMED, which lets the new fragment reach its full
        // lifecycle.
        fragmentUtil.replaceFragment(fragmentManager, fragment, containerId, addToBackStack, lifecycleState)
    }

}
