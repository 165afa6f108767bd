/*
 * Shares a listing as text: share wraps the optional title and the message in a send-text intent,
 * lets the provider build a share intent from it, and then starts that intent from the injected
 * activity.
 */
package com.stepstone.feature.listingscreen.navigator

import android.app.Activity
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.feature.listingscreen.util.SCShareIntentProvider
import app.scope2.ScreenScope
import toothpick.InjectConstructor

@ScreenScope
@InjectConstructor
class SCListingShareNavigator(
    private val activity: Activity,
    private val intentUtil: SCIntentUtil,
    private val shareIntentProvider: SCShareIntentProvider
) {

    fun share(title: String?, message: String) {
        val intent = intentUtil.createSendTextIntent(title, message)
        val shareIntent = shareIntentProvider.createShareIntent(intent)
        activity.startActivity(shareIntent)
    }
}
