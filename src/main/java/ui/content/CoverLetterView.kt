/*
 * View contract extending ApplySuccessView; close takes an optional message, default null.
 */
package ui.content

import mvp.ApplySuccessView

interface CoverLetterView : ApplySuccessView {

    fun refresh()

    fun close(message: String? = null)

    fun setEnabled(enabled: Boolean)

    fun setProgress(progress: Int)
}
