/*
 * ApplySuccessView extension with a switch enabling or disabling the action.
 */
package app.listing.view

import mvp.ApplySuccessView

interface DetailsActionView : ApplySuccessView {
    fun setActionEnabled(enabled: Boolean)
}
