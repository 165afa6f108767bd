/*
 * Toothpick module that also makes the given activity injectable as SCActivity and as
 * SavedStateRegistryOwner.
 */
package com.stepstone.base

import android.app.Activity
import androidx.savedstate.SavedStateRegistryOwner
import com.stepstone.base.common.activity.SCActivity
import toothpick.ktp.binding.bind
import toothpick.smoothie.module.SmoothieActivityModule

abstract class SCAbstractActivityModule(activity: Activity) : SmoothieActivityModule(activity) {
  init {
    // Throws ClassCastException unless the activity is an SCActivity; the cast also lets the next
    // binding accept it.
    bind<SCActivity>().toInstance(activity as SCActivity)
    bind<SavedStateRegistryOwner>().toInstance(activity)
  }
}
