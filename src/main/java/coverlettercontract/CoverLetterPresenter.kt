/*
 * The view attaches, then text edits and close, save and exit events arrive as calls, and the view
 * detaches last.
 */
package coverlettercontract

/**
 * Presenter of the cover letter editor: keeps the loaded and the edited text apart, so closing
 * with changes asks before discarding them.
 */
interface CoverLetterPresenter {
    fun attachView(mvpView: CoverLetterView)
    fun detachView()
    fun onCoverLetterChanged(text: String?)
    fun onCloseRequested()
    fun onSaveClicked()
    fun onTextUpdated(text: String?, updateFlag: Int = 0)
    fun onScreenExit()
}
