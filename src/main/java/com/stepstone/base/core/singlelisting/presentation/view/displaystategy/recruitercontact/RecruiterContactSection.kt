/*
 * Drives an expandable recruiter-contact block inside a ViewGroup. getRecruiterContactDetails
 * stores the ContactPerson, refreshes the views and wires title and arrow clicks. Each click flips
 * isExpanded, animates the change with an AutoTransition on the container plus a Rotate on the
 * arrow, then tells the listener only if the section is now expanded. refreshViews fills the name,
 * email and phone rows from the model and shows the details group only when email or phone is
 * present.
 */
package com.stepstone.base.core.singlelisting.presentation.view.displaystategy.recruitercontact

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.model.ContactPerson
import app.resources4.ViewIds
import com.stepstone.base.core.common.extension.nullIfBlank
import com.stepstone.base.core.singlelisting.presentation.view.displaystategy.ListingActionListener
import com.stepstone.base.core.singlelisting.presentation.view.displaystategy.ListingActionType
import com.stepstone.base.core.ui.utils.extensions.gone
import com.stepstone.base.core.ui.utils.extensions.setClickListener
import com.stepstone.base.core.ui.utils.extensions.visible
import com.transitionseverywhere.Rotate

class RecruiterContactSection(
    private val recruiterContactView: ViewGroup
) {

    private val arrowIconView = recruiterContactView.findViewById<ImageView>(ViewIds.arrow)
    private val emailAddressView = recruiterContactView.findViewById<TextView>(ViewIds.email_address)
    private val personNameView = recruiterContactView.findViewById<TextView>(ViewIds.person_name)
    private val phoneNumberView = recruiterContactView.findViewById<TextView>(ViewIds.phone_number)
    private val recruiterContactDetails = recruiterContactView.findViewById<Group>(ViewIds.recruiter_contact_details)
    private val recruiterContactTitleView = recruiterContactView.findViewById<TextView>(ViewIds.recruiter_contact_title)
    private val mailIconView = recruiterContactView.findViewById<View>(ViewIds.mail_icon)
    private val personIconView = recruiterContactView.findViewById<View>(ViewIds.person_icon)
    private val phoneIconView = recruiterContactView.findViewById<View>(ViewIds.phone_icon)

    /**
     * Starts collapsed; each click on the title or the arrow flips it.
     */
    private var isExpanded = false

    /**
     * Read by refreshViews only while expanded, and the click listener that can expand is set only
     * after this is assigned.
     */
    private lateinit var model: ContactPerson

    /**
     * Returns true only when there is text and the section is expanded, after showing icon and
     * text; otherwise both are hidden and false is returned, so callers learn whether the row is
     * visible.
     */
    private fun showRow(iconView: View, textView: TextView, rowText: String?, expand: Boolean): Boolean {
        return if (rowText != null && expand) {
            iconView.visible()
            textView.text = rowText
            textView.visible()
            true
        } else {
            iconView.gone()
            textView.gone()
            false
        }
    }

    /**
     * The safe call keeps a null email null instead of calling trim on it.
     */
    private fun rowMail(iconView: View, textView: TextView, email: String?, expand: Boolean) =
        showRow(iconView, textView, email?.trim().nullIfBlank(), expand)

    private fun rowName(
        iconView: View,
        textView: TextView,
        firstName: String?,
        lastName: String?,
        jobTitle: String?,
        expand: Boolean
    ): Boolean {
        // Blank parts are skipped and kept parts trimmed: first "Ann", last "Lee", title "HR"
        // gives "Ann Lee - HR"; only title "HR" gives "HR" with no dash; only last "Lee" gives
        // "Lee".
        val text = buildString {
            if (!firstName.isNullOrBlank()) {
                append(firstName.trim())
            }
            if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) {
                append(' ')
            }
            if (!lastName.isNullOrBlank()) {
                append(lastName.trim())
            }
            if ((!firstName.isNullOrBlank() || !lastName.isNullOrBlank()) && !jobTitle.isNullOrBlank()) {
                append(" - ")
            }
            if (!jobTitle.isNullOrBlank()) {
                append(jobTitle.trim())
            }
        }
        return showRow(iconView, textView, text.nullIfBlank(), expand)
    }

    private fun rowPhone(iconView: View, textView: TextView, phoneNumber: String?, expand: Boolean) =
        showRow(iconView, textView, phoneNumber?.trim().nullIfBlank(), expand)

    /**
     * Only an expanding click is reported; collapsing sends nothing.
     */
    private fun notifySectionExpanded(listener: ListingActionListener) {
        if (isExpanded)
            listener.onRecruiterContactAction(ListingActionType.RecruiterContact)
    }

    private fun animateExpansion() {
        val transition = AutoTransition().addTarget(recruiterContactView)
        val rotate = Rotate().addTarget(arrowIconView)
        val setTransition = TransitionSet()
            .addTransition(transition)
            .addTransition(rotate)
            .addListener(TransitionEndListener {
                // the details group may be left invisible by the transition; collapse it fully
                if (recruiterContactDetails.visibility == View.INVISIBLE) {
                    recruiterContactDetails.gone()
                }
            })
        // beginDelayedTransition must run before the views change so it captures the starting
        // state; refreshViews and updateArrowRotation then make the changes it animates.
        TransitionManager.beginDelayedTransition(recruiterContactView, setTransition)
        refreshViews()
        updateArrowRotation()
    }

    private fun refreshViews() {
        // The container is made visible on every refresh, expanded or not.
        recruiterContactView.visible()
        if (isExpanded) {
            rowName(personIconView, personNameView, model.firstName, model.lastName, model.jobTitle, isExpanded)
            val showEmail = rowMail(mailIconView, emailAddressView, model.email, isExpanded)
            val showPhone = rowPhone(phoneIconView, phoneNumberView, model.phoneNumber, isExpanded)
            // The name row's result is ignored, so a contact with a name but no email or phone
            // leaves the details group gone after expanding.
            if (!showEmail && !showPhone) {
                recruiterContactDetails.gone()
            } else {
                recruiterContactDetails.visible()
            }
        } else {
            recruiterContactDetails.gone()
        }
    }

    fun getRecruiterContactDetails(recruiterContactModel: ContactPerson, onSectionExpandedListener: ListingActionListener) {
        model = recruiterContactModel
        // On the first call isExpanded is still false, so this shows the container and hides the
        // details group.
        refreshViews()

        // The flag flips first so animateExpansion and notifySectionExpanded both see the new
        // state.
        val onClickListener = View.OnClickListener {
            isExpanded = !isExpanded
            animateExpansion()
            notifySectionExpanded(onSectionExpandedListener)
        }
        val viewsToExpand = arrayOf(recruiterContactTitleView, arrowIconView)
        // Title and arrow share one listener, so either toggles the section.
        viewsToExpand.forEach { view -> view.setClickListener(onClickListener) }
    }

    private fun updateArrowRotation() {
        // While expanded the arrow is turned 180 degrees; set after the delayed transition begins
        // so Rotate animates it.
        arrowIconView.rotation = if (isExpanded) 180f else 0f
    }

    /**
     * Adapts a lambda to a transition listener, running it only when the transition ends.
     */
    private class TransitionEndListener(private val action: () -> Unit) : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            action()
        }
    }

}
