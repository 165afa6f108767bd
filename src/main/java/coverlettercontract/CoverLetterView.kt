/*
 * Shows the count, toggles save, asks before discarding, and finishes with no cover letter unless
 * one is given.
 */
package coverlettercontract

/**
 * The cover letter editor screen.
 */
interface CoverLetterView {
    fun showCharacterCount(characterCount: Int)
    fun setSaveEnabled(enabled: Boolean)
    fun showDiscardDialog()
    fun finishWithResult(coverLetter: String? = null)
    fun onOrientationChanged()
}
