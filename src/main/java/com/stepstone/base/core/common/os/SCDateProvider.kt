/*
 * Open class that returns System.currentTimeMillis(), which subclasses may override.
 */
package com.stepstone.base.core.common.os

import javax.inject.Singleton

@Singleton
open class SCDateProvider {
    open fun getCurrentTimeMillis() = System.currentTimeMillis()
}
