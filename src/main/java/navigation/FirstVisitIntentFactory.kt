/*
 * The smart banner variant is optional and given alongside the context.
 */
package navigation

import android.content.Context
import android.content.Intent
import app.model.BannerVariant

/**
 * Builds the intent of the first-visit (onboarding) flow.
 */
interface FirstVisitIntentFactory {

    fun createFirstVisitIntent(context: Context, smartBannerType: BannerVariant?): Intent
}
