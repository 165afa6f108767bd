/*
 * ApplySuccessView extension that displays a message text and a title.
 */
package app.listing.view

import mvp.ApplySuccessView

interface MessageView : ApplySuccessView {
    fun showMessage(message: String)
    fun showTitle(message: String)
}
