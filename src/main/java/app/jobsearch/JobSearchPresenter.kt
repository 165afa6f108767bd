/*
 * Declares the calls a job search presenter must accept, with no behaviour of its own. These are
 * paired start, stop, resume and pause hooks, query and filter changes, paging and load-more, and
 * per-job actions such as save, share, hide and apply. By extending ApplySuccessView and
 * ListingsCallback, an implementation also receives those interfaces' callbacks.
 */
package app.jobsearch

import app.listing.results.ListingsCallback
import app.model.ContactPerson
import app.model.ListingModel
import app.model.SalaryDetailsModel
import app.webview.chrome.ContentLinkHandler
import mvp.ApplySuccessView

interface JobSearchPresenter : ApplySuccessView, ListingsCallback {

    fun onStart2()

    fun onStop2()

    fun onFilterSelected(filter: ContactPerson)

    /**
     * The silent flag is passed to the implementation unchanged; what it suppresses is decided
     * there.
     */
    fun onSearchChanged(query: SalaryDetailsModel, silent: Boolean)

    fun onRefresh(active: Boolean)

    fun onJobClicked(job: ListingModel)

    fun onSearchSubmitted(query: SalaryDetailsModel)

    fun onSaveJob(job: ListingModel)

    fun onPageChanged(page: Int)

    fun onLoadMore()

    fun onLocationSelected(query: String, source: ContentLinkHandler)

    fun onRetry()

    fun onResume2()

    fun onApplyClicked(job: ListingModel)

    fun onToggleFilter(isOpen: Boolean)

    fun onClearFilters()

    fun onShareJob(job: ListingModel)

    fun onPause2()

    fun onHideJob(job: ListingModel)

    fun onQueryChanged(query: String, location: String)
}
