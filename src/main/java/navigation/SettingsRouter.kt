package navigation

import android.content.Context
import android.content.Intent

/**
 * Builds the intents of the forgotten-password web page.
 */
interface SettingsRouter {

    fun createForgotPasswordIntent(context: Context?, pageUrl: String?, pageTitle: String?): Intent

    fun createDefaultForgotPasswordIntent(context: Context?, pageTitle: String?): Intent
}
