/*
 * Forwarders that take the owner as an ordinary first parameter and return exactly what the
 * extension versions return, including their lazy first-access lookup.
 */
package com.stepstone.base.core.ui.utils.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.transition.Transition

/**
 * The same lookups as in ViewBindingExtensionsKt, with the owner passed as the first argument.
 */
fun <V : View> bindViewNotNull(view: View, @IdRes id: Int): Lazy<V> = view.bindViewNotNull(id)

fun <V : View> bindActivityView(activity: Activity, @IdRes id: Int): Lazy<V> = activity.bindActivityView(id)

fun getChildren(viewGroup: ViewGroup): List<View> = viewGroup.getChildren()

/**
 * Calls moveTransition directly, as Context.inflateMoveTransition does.
 */
fun inflateMoveTransition(context: Context): Transition = moveTransition(context)
