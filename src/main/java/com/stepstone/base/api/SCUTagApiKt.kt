/*
 * Detects account creation events; false for a null tag or event list.
 */
package com.stepstone.base.api

val SCUTagApi?.hasAccountCreationEvent: Boolean
    get() = this?.candidateEvents?.any(String::isAccountCreationEvent) ?: false

/**
 * Case-insensitive prefix test, so "Account_Creation_x" also matches.
 */
val String.isAccountCreationEvent
    get() = startsWith("account_creation", true)
