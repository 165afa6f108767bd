/*
 * A no-argument callback; being a fun interface, lambdas convert to it.
 */
package com.stepstone.base.common.adapter

fun interface Action {
    fun perform()
}
