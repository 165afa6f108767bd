/*
 * Shows the "what" step of first-visit onboarding, a single text field prefilled from
 * visitConfig.what.description. onViewCreated binds the views and then picks one of two modes from
 * the AUTO_SUGGEST_WHAT feature flag. In auto-suggest mode, tapping the field only triggers a back
 * press. In manual mode, the keyboard opens and every text change goes into a BehaviorSubject
 * stream. That stream writes the query into firstVisitListener.question right away, and asks the
 * view model to refresh the listing count once typing pauses for 300 ms.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.saongroup.careerjunction.R
import app.settings.FeatureFlag
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.core.ui.utils.text.createEditableWatcher
import com.stepstone.base.util.rx.SchedulersTransformer
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import app.model.SCAutoSuggestModel
import io.reactivex.disposables.Disposable
import toothpick.ktp.delegate.inject

internal class FirstVisitSummaryWhatFragment : FirstVisitSummaryBaseFragment() {

    override val firstVisitConfig: OnboardingStep
        get() = OnboardingStep.WhatSummaryStep
    private val keyboardUtil: SCSoftKeyboardUtil by inject()
    private val uiSchedulersTransformer: SchedulersTransformer by inject()

    private lateinit var summaryFieldLayout: TextInputLayout
    private lateinit var summaryHint: TextView
    private lateinit var disposable: Disposable
    /**
     * Created only in setupQueryStream, so it exists only in manual mode; it carries each edited
     * text value into the stream.
     */
    private lateinit var queryTextWatcher: BehaviorSubject<String>

    private fun bindViews(view: View) {
        summaryFieldLayout = view.findViewById(R.id.summaryFieldLayout)
        summaryHint = view.findViewById(R.id.summaryHint)
    }

    private fun enableAutoSuggest() {
        summaryFieldLayout.editText?.requestFocus()
        // The field takes focus but does not collect input here; a tap hands control back through
        // the activity's back press.
        summaryFieldLayout.editText?.setOnClickListener(::onEditTextClick)
    }

    private fun setupManualInput() {
        summaryFieldLayout.requestFocus()
        keyboardUtil.showKeyboard(summaryFieldLayout)
        summaryFieldLayout.editText?.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(summaryFieldLayout, v, actionId, event)
        }
        setupQueryStream()
    }

    /**
     * Reacts only to IME_ACTION_NEXT and returns false in every case, so the editor action is
     * never reported as consumed.
     */
    private fun onEditorAction(layout: TextInputLayout, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            keyboardUtil.hideKeyboard(layout)
            // Writes the final text into the question synchronously, so navigation does not depend
            // on the debounced stream having emitted.
            updateQuery(layout.editText?.text.toString())
            navigateToNextScreen()
        }
        return false
    }

    private fun populateFields() {
        summaryHint.text = getString(R.string.onboarding_what_hint)

        // EditText manipulations
        summaryFieldLayout.editText?.let { editText ->
            //set initial text to EditText
            editText.setText(visitConfig.what.description)
            // The fallback hint is set only when there is no stored description; otherwise the
            // prefilled text shows.
            if (visitConfig.what.description.isEmpty()) {
                editText.hint = getString(R.string.sc_lbl_form_job_search_what_hint)
            }
        }

        if (featureResolver.isFeatureEnabled(FeatureFlag.AUTO_SUGGEST_WHAT))
            enableAutoSuggest()
        else
            setupManualInput()

    }

    private fun setupQueryStream() {
        queryTextWatcher = BehaviorSubject.create()
        // doOnNext sits before debounce, so the question is updated on every keystroke while the
        // count refresh waits for a 300 ms pause. For example, typing "d", "de" and "dev" within
        // 300 ms gives three updates and one onQueryDebounced call, run on the schedulers the
        // injected transformer applies.
        disposable = queryTextWatcher
                .doOnNext(::onQueryChanged)
                .debounce(300, TimeUnit.MILLISECONDS)
                .compose(uiSchedulersTransformer.observableTransformer())
                .subscribe(::onQueryDebounced)
        summaryFieldLayout.editText?.addTextChangedListener(createEditableWatcher { queryTextWatcher.onNext(it.toString()) })
    }

    private fun onQueryChanged(query: String) {
        updateQuery(query)
    }

    private fun onQueryDebounced(query: String) {
        //user stopped typing, we can get listing count for current query
        summaryViewModel.refreshListingCount(visitConfig)

    }

    private fun updateQuery(query: String) {
        val model = SCAutoSuggestModel(query)

        // Replaces the whole question with a copy of visitConfig in which only what changes, to a
        // model built from the raw query text.
        firstVisitListener.question = visitConfig.copy(
                what = model
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        populateFields()
    }

    private fun onEditTextClick(v: android.view.View) {
        activity?.onBackPressed()
    }

    override fun onOrientationChanged() {
        summaryViewModel.trackPageView()
    }

    override fun onDestroyView() {
        summaryFieldLayout.editText?.setOnEditorActionListener(null)
        // disposable is assigned only in manual mode, so without this check destroying the view in
        // auto-suggest mode would throw UninitializedPropertyAccessException.
        if (::disposable.isInitialized) disposable.dispose()
        super.onDestroyView()
    }
}
