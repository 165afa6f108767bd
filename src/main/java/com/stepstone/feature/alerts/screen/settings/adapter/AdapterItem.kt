/*
 * Wraps one row's content, which defaults to null.
 */
package com.stepstone.feature.alerts.screen.settings.adapter

data class AdapterItem<out T : Any>(
    val content: T? = null
)
