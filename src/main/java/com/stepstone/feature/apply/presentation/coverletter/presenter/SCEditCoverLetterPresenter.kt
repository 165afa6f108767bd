/*
 * Tracks one edit session of a cover letter: the starting text is recorded once, each later change
 * updates an edited copy, and the view receives a character count and save-button state. Closing
 * or saving compares the two copies to decide whether to finish at once, ask about discarding, or
 * return the edited text.
 */
package com.stepstone.feature.apply.presentation.coverletter.presenter

import coverlettercontract.CoverLetterPresenter
import coverlettercontract.CoverLetterView
import mvp.BasePresenter
import toothpick.InjectConstructor
import app.flow.ApplyTracker
import app.flow.ListingCallbacks

@InjectConstructor
class SCEditCoverLetterPresenter(
    private val trackingPagesRepository: ApplyTracker,
    private val trackingEventRepository: ListingCallbacks
) : BasePresenter<CoverLetterView>(), CoverLetterPresenter {

    /**
     * Set only by onCoverLetterChanged; == against editedCoverLetter compares contents and handles
     * null, telling whether anything changed.
     */
    private var originalCoverLetter: String? = null
    private var editedCoverLetter: String? = null

    override fun onCoverLetterChanged(text: String?) {
        originalCoverLetter = text
        // Routing through onTextUpdated makes both copies equal, so closing right away finishes
        // without the discard dialog.
        onTextUpdated(text)
    }

    override fun onCloseRequested() {
        if (originalCoverLetter == editedCoverLetter) {
            view?.finishWithResult()
        } else {
            view?.showDiscardDialog()
        }
    }

    override fun onSaveClicked() {
        trackingEventRepository.onReset()
        // An unchanged letter yields null, so no edited text is handed back.
        view?.finishWithResult(if (originalCoverLetter != editedCoverLetter) editedCoverLetter else null)
    }

    override fun onTextUpdated(text: String?, updateFlag: Int) {
        editedCoverLetter = text
        updateCharacterCount()
        updateSaveState(updateFlag)
    }

    override fun onScreenExit() {
        trackingPagesRepository.trackApplyClose()
    }

    private fun updateCharacterCount() {
        val characterCount = editedCoverLetter?.length ?: 0
        view?.showCharacterCount(characterCount)
    }

    // Blank text always disables saving; saving is only enabled again when the flag is 0.
    private fun updateSaveState(updateFlag: Int): Unit = editedCoverLetter?.trim().let {
        if (it.isNullOrEmpty()) {
            view?.setSaveEnabled(false)
        } else if (updateFlag == 0) {
            view?.setSaveEnabled(true)
        }
    }

}
