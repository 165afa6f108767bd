/*
 * Single action a screen can request to clear pending applications.
 */
package com.stepstone.base.presentation

interface PendingApplicationListFunctionality {

    fun clearPendingApplications()

}
