/*
 * Builds the intent for one company page from its URL and title.
 */
package navigation

import android.content.Context
import android.content.Intent

/**
 * Builds the intent of the company page.
 */
interface CompanyHubIntentFactory {

    fun createSelriLiaIntent(context: Context, pageUrl: String, pageTitle: String): Intent
}
