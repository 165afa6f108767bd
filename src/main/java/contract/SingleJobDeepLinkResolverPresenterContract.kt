/*
 * The screen attaches itself, forwards the opening link and its optional referrer, and detaches
 * when it goes away.
 */
package contract

import android.net.Uri

/**
 * The job deep-link resolver presenter as its screen uses it.
 */
interface SingleJobDeepLinkResolverPresenterContract {

    fun attachView(mvpView: SingleJobDeepLinkResolverViewContract)

    fun detachView()

    fun onDeepLinkReceived(data: Uri, referrer: Uri?)
}
