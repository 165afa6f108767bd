/*
 * Makes the offer-expired label visible.
 */
package ui.offerexpired

import android.view.View
import android.widget.TextView

class OfferExpiredLabelHelper(
    private val offerExpiredLabel: TextView
) {
    fun show() {
        offerExpiredLabel.visibility = View.VISIBLE
    }
}
