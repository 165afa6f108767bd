/*
 * Shows a greeting, then opens the deep link or the first-visit flow, or closes.
 */
package contract

import app.model.BannerVariant

/**
 * What the splash presenter asks of its screen.
 */
interface SplashViewContract {

    fun showGreetingText(message: String)

    fun openDeepLink(deepLink: BannerVariant?)

    fun openFirstVisit(deepLink: BannerVariant?)

    fun close()
}
