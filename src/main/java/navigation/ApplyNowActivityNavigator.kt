/*
 * The regular apply intent takes the apply details and whether screening questions exist;
 * one-click apply needs only a tracking code, listing id and user id.
 */
package navigation

import android.content.Context
import android.content.Intent
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails

/**
 * Builds the intents of the apply screens.
 */
interface ApplyNowActivityNavigator {

    fun createApplyIntent(context: Context, applyTypeDetails: SCApplyTypeDetails, screeningQuestionsAvailable: Boolean): Intent

    fun createOneClickApplyIntent(context: Context, trackingCode: String, listingId: String, userId: String): Intent
}
