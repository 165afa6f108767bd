/*
 * Kinds of listing action; recruiter contact is the only one.
 */
package com.stepstone.base.core.singlelisting.presentation.view.displaystategy

enum class ListingActionType {
    RecruiterContact
}
