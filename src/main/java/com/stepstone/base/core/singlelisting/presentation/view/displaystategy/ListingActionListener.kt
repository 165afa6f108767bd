/*
 * Callback that a listing view fires for recruiter-contact actions.
 */
package com.stepstone.base.core.singlelisting.presentation.view.displaystategy

interface ListingActionListener {
    fun onRecruiterContactAction(actionType: ListingActionType)
}
