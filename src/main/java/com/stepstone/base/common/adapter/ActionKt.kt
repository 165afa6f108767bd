/*
 * Adapts a plain Kotlin lambda into an Action whose perform calls it.
 */
package com.stepstone.base.common.adapter

fun toAction(action: () -> Unit): Action {
    return object : Action {
        override fun perform() {
            action.invoke()
        }
    }
}
