package contract

import android.net.Uri

/**
 * The job deep-link resolver presenter as its screen uses it.
 */
interface SingleJobDeepLinkResolverPresenterContract {

    fun attach(view: SingleJobDeepLinkResolverViewContract)

    fun detach()

    fun onDeepLinkReceived(data: Uri, referrer: Uri?)
}
