/*
 * Intents for the home-screen entries each method names; most accept a null context, and the
 * referrer variant also takes an optional referrer URI, banner variant and entry source.
 */
package navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.model.BannerVariant

interface HomeIntentFactory {
    fun create3DTouchMenuIntent(context: Context): Intent
    fun createApplyDeeplinkIntent(context: Context?): Intent
    fun createAlertsIntent(context: Context?): Intent
    fun createJobAlertsIntent(context: Context?): Intent
    fun createDiscoverIntent(context: Context?): Intent
    fun createJobExpiringIntent(context: Context): Intent
    fun createIntentWithReferrer(context: Context?, referrer: Uri?, smartBannerType: BannerVariant?, entrySource: String?): Intent
    fun buildHomeIntent(context: Context?): Intent
}
