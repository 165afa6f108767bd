/*
 * Lets the fragment manager build fragments through the activity's dependency scope. Classes
 * annotated with InjectConstructor come from ScopeManager for the given activity. All other
 * classes fall back, with a warning, to the base factory's default no-argument constructor path.
 */
package com.stepstone.base.util.fragment

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import logging.Logger

import app.scope2.ScopeManager

import toothpick.InjectConstructor

class InjectingFragmentFactory(private val activity: Activity) : FragmentFactory() {


    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val fragmentClass = loadFragmentClass(classLoader, className)
        // Only the annotation decides the path, so a fragment without it is never looked up in the
        // scope.
        if (!isInjectable(fragmentClass)) {
            return instantiateDefaultFragment(classLoader, className)
        }
        try {
            return ScopeManager.getActivityInstance(fragmentClass, activity)
        } catch (e: Exception) {
            // A scope failure is logged with the class name and rethrown wrapped, so fragment
            // creation fails rather than returning a default instance.
            Logger.error(e, "Couldn't create a Fragment for class '$className'")
            throw RuntimeException(e)
        }

    }

    private fun instantiateDefaultFragment(classLoader: ClassLoader, className: String): Fragment {
        Logger.warn("No registered fragment found for class: $className. Using default constructor")
        return super.instantiate(classLoader, className)
    }

    private fun isInjectable(fragmentClass: Class<out Fragment>): Boolean {
        return fragmentClass.isAnnotationPresent(InjectConstructor::class.java)
    }
}
