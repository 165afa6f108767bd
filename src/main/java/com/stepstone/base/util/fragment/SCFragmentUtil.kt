/*
 * Wraps common fragment manager transactions and lookups of a fragment's host. findParent and
 * requireParent check the parent fragment before the activity. The remove and replace methods each
 * build and commit one transaction on the manager passed in.
 */
package com.stepstone.base.util.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.stepstone.base.common.fragment.SCFragment

import logging.Logger

import javax.inject.Singleton

@Singleton
class SCFragmentUtil {

    fun <T> findParent(fragment: SCFragment, clazz: Class<T>): T? {
        val parentActivity = fragment.activity
        val parentFragment = fragment.parentFragment

        // When both the parent fragment and the activity match, the parent fragment wins. If
        // neither matches, or the activity is null, isInstance is false and the result is null.
        return if (parentFragment != null && clazz.isInstance(parentFragment)) {
            clazz.cast(parentFragment)
        } else if (clazz.isInstance(parentActivity)) {
            clazz.cast(parentActivity)
        } else {
            null
        }
    }

    fun <T> requireParent(fragment: SCFragment, clazz: Class<T>): T {
        return findParent(fragment, clazz)
                ?: throw IllegalStateException("Parent must implement '" + clazz.name + "'")
    }

    fun findFragment(fragmentManager: FragmentManager, fragmentContainerId: Int): Fragment? {
        return fragmentManager.findFragmentById(fragmentContainerId)
    }

    fun removeFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        val transaction = fragmentManager.beginTransaction()
        // commit throws if the manager has already saved its state.
        transaction.remove(fragment)
                .commit()
    }

    fun removeFragmentNow(fragmentManager: FragmentManager, fragment: Fragment) {
        val transaction = fragmentManager.beginTransaction()
        // Allows state loss, so this does not throw after state is saved, but the removal can be
        // lost when state is restored.
        transaction.remove(fragment)
                .commitAllowingStateLoss()
    }

    /**
     * Replace old Fragment, if exists, with new one.

     * @param fragment       Fragment to be inserted.
     * *
     * @param addToBackStack Should current transaction be inserted into back stack or not.
     */
    fun replaceFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, addToBackStack: Boolean, lifecycleState: Lifecycle.State = Lifecycle.State.RESUMED) {
        Logger.debug("Changing fragment to %s", fragment.javaClass.simpleName)
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(containerId, fragment)

        if (addToBackStack) {
            transaction.addToBackStack(null)
        }

        // Caps the new fragment at the given lifecycle state, which must be CREATED or higher; the
        // default RESUMED sets no lower cap.
        transaction.setMaxLifecycle(fragment, lifecycleState)
        transaction.commitAllowingStateLoss()
    }

}
