/*
 * Holds the email of an existing account and whether that account is locked, which is false unless
 * set.
 */
package com.stepstone.feature.login.presentation.stepsregistration.viewmodel

internal data class ExistingUserStatus(
    val email: String,
    val isLocked: Boolean = false
)
