/*
 * The splash screen attaches and passes the opening link, with whether it came from the home
 * screen and whether to track it, then detaches.
 */
package contract

import android.net.Uri

/**
 * The splash presenter as the splash screen uses it.
 */
interface SplashPresenterContract {

    fun attachView(mvpView: SplashViewContract)

    fun detachView()

    fun handleDeepLink(data: Uri, wasOpenFromHomeScreen: Boolean, shouldTrackEvent: Boolean)
}
