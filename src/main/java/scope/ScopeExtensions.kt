/*
 * Thin Kotlin wrappers that hand injection and instance lookup to ScopeManager's application
 * scope.
 */
package scope

import app.scope2.ScopeManager

/**
 * Injects the receiver's members from the application scope.
 */
fun Any.injectApplication() {
    ScopeManager.injectApplication(this)
}

/**
 * The application scope's instance of [clazz].
 */
fun <T> getApplicationInstance(clazz: Class<T>): T = ScopeManager.getApplicationInstance(clazz)
