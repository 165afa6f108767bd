/*
 * Two entry points into ScopeManager: one injects any object from its activity's scope, the other
 * fetches application-wide instances.
 */
package injection

import android.app.Activity
import app.scope2.ScopeManager

/**
 * Injects the receiver's members from the scope of the activity it lives in.
 */
fun Any.injectWithDI(activity: Activity) {
    ScopeManager.injectActivity(this, activity)
}

fun <T> appInstance(clazz: Class<T>): T = ScopeManager.getApplicationInstance(clazz)
