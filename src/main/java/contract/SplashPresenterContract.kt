package contract

import android.net.Uri

/**
 * The splash presenter as the splash screen uses it.
 */
interface SplashPresenterContract {

    fun attach(view: SplashViewContract)

    fun detach()

    fun handleDeepLink(data: Uri, wasOpenFromHomeScreen: Boolean, shouldTrackEvent: Boolean)
}
