/*
 * Turns a label key into a styled TextView, but only for a known key whose feature flag is on.
 */
package com.stepstone.base.screen.listing.component.listingheader.label

import android.content.Context
import android.view.View
import android.widget.TextView
import app.resources10.StringResources
import resources.StyleResources
import toothpick.InjectConstructor

@InjectConstructor
class ResultListLabelsProvider(
        private val labelsConfigProvider: ResultListLabelsConfigProvider
) {
    /**
     * Easy apply uses the highlighted style and no cover letter uses the plain one. Each view gets
     * a freshly generated id so a Flow can reference it. Any other key, or a known key with its
     * flag off, returns null; for example, NO_COVER_LETTER with its flag disabled gives null.
     */
    fun createLabelView(context: Context, label: String): TextView? =
            when {
                label == EASY_APPLY && labelsConfigProvider.isEasyApplyLabelShown() -> TextView(context, null, 0,
                        StyleResources.StepstoneCore_ResultListLabel_Highlighted)
                        .also {
                            it.setText(StringResources.listing_header_label_easy_apply)
                            it.id = View.generateViewId()
                        }
                label == NO_COVER_LETTER && labelsConfigProvider.isNoCoverLetterLabelShown() -> TextView(context, null, 0,
                        StyleResources.StepstoneCore_ResultListLabel)
                        .also {
                            it.setText(StringResources.listing_header_label_no_cover_letter)
                            it.id = View.generateViewId()
                        }
                else -> null
            }

    companion object {
        const val EASY_APPLY = "EASY_APPLY"
        const val NO_COVER_LETTER = "NO_COVER_LETTER"
    }
}
