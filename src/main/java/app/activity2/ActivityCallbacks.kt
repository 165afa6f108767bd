/*
 * Contract for supplying a saved Bundle, receiving forwarded activity results and producing an
 * Outcome of ListingModel.
 */
package app.activity2

import android.content.Intent
import android.os.Bundle
import app.model.ListingModel
import app.util.Outcome

interface ActivityCallbacks {

    fun getState(): Bundle?

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun getResultFlow(): Outcome<ListingModel>
}
