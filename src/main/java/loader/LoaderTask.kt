/*
 * One offer-list load: execute runs the work, deliverResult hands back a status together with its
 * sections, and a cancel listener can be set on it.
 */
package loader

import com.stepstone.base.common.content.CancelListener
import com.stepstone.base.common.content.SectionsHolder
import loadstatus.OfferLoadStatus

/**
 * One offer-list load run by SCOfferListLoaderProxy: it runs on the loader's thread and gets its
 * result back on the main thread.
 */
interface LoaderTask {

    fun execute()

    fun deliverResult(result: OfferLoadStatus, sectionsHolder: SectionsHolder)

    fun setCancelListener(cancelListener: CancelListener)
}
