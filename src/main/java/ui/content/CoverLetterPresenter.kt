/*
 * Presenter contract for a CoverLetterView screen; setContent's status defaults to 0.
 */
package ui.content

import viewlistener.ViewListener

interface CoverLetterPresenter : ViewListener<CoverLetterView> {

    fun setTitle(title: String)

    fun reset()

    fun hide()

    fun dismiss()

    fun setContent(content: String, status: Int = 0)
}
