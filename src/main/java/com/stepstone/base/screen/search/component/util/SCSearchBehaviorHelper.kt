/*
 * Connects one search field to the autocomplete screen. attach stores the field's delegate and
 * sets a click listener; a touch builds the autocomplete intent and starts it for a result through
 * the field's container. The host must pass the returned result to onActivityResult, which reads
 * the picked suggestion from the extras and gives it to the delegate.
 */
package com.stepstone.base.screen.search.component.util

import android.app.Activity
import android.content.Intent
import android.view.View
import app.contracts.FeatureFlags
import app.model.SCAutoSuggestModel
import app.scope2.ScreenScope
import navigation.AutoCompleteIntentFactory
import com.stepstone.base.domain.model.SCAutoCompleteType
import searchform.StateContext

/**
 * Makes a search field open the autocomplete screen when touched, and puts the suggestion picked
 * there back into the field.
 */
@ScreenScope
class SCSearchBehaviorHelper(
    private val activity: Activity,
    private val featureFlags: FeatureFlags,
    private val autoCompleteIntentFactory: AutoCompleteIntentFactory
) {

    /**
     * The field the helper works for.
     */
    interface SearchInfoDelegate {
        val autoSuggestHintResourceId: Int
        val componentType: SCAutoCompleteType
        val autoSuggestRequestCode: Int
        val autoSuggestTypes: ArrayList<String>
        val autoSuggestModel: SCAutoSuggestModel
        fun setSearchKeyword(autoSuggestModel: SCAutoSuggestModel)
        fun applyFocusType(focusType: Boolean): Boolean
        fun getTouchableView(): View
        fun getContainer(): StateContext
    }

    /**
     * Null until attach, and onActivityResult returns false while it is null. A later attach
     * replaces it, after which results are matched only against the new field's request code.
     */
    private var delegate: SearchInfoDelegate? = null

    /**
     * The field stops taking focus itself; a touch opens the autocomplete screen instead.
     */
    fun attach(delegate: SearchInfoDelegate) {
        this.delegate = delegate
        delegate.applyFocusType(true)
        // The listener captures the delegate passed in, so after a second attach a touch on the
        // earlier field still opens autocomplete with that field's own data.
        delegate.getTouchableView().setOnClickListener { openAutoComplete(delegate) }
    }

    private fun openAutoComplete(delegate: SearchInfoDelegate) {
        val intent = autoCompleteIntentFactory.createAutoCompleteIntent(
            activity,
            delegate.componentType,
            delegate.autoSuggestModel,
            delegate.autoSuggestHintResourceId,
            true
        )
        // The request code sent here is the one onActivityResult compares against to recognise the
        // result.
        delegate.getContainer().startActivityForResult(intent, delegate.autoSuggestRequestCode)
    }

    /**
     * Handles only the delegate's own request code; a picked suggestion becomes the field's value.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // A false return means the result was not this helper's, so the caller can offer it
        // elsewhere.
        val delegate = delegate ?: return false
        if (requestCode != delegate.autoSuggestRequestCode) {
            return false
        }
        // Any other result code for this request, such as a cancel, is still consumed: the field
        // stays unchanged and true is returned. A missing extra, or one that is not an
        // SCAutoSuggestModel, is skipped by the safe cast without error.
        if (resultCode == Activity.RESULT_OK) {
            (data?.extras?.get("autoSuggestItem") as? SCAutoSuggestModel)?.let { delegate.setSearchKeyword(it) }
        }
        return true
    }
}
