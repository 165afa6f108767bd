/*
 * Declares a callback that is handed a binder of type T, which may be null.
 */
package com.stepstone.base.service

import android.os.Binder

interface BinderConsumer<in T: Binder> {

    fun onBinderAvailable(binder: T?)
}
