/*
 * Passive view for one listing's details: show, hide, progress, retry and empty states, plus three
 * tracking calls for view, apply and save, each given a nullable slot and a prid.
 */
package repository

interface ListingDetailsView {
    fun showListing()
    fun hideListing()
    fun showEmpty()
    fun setSaved(saved: Boolean)
    fun showSimilar()
    fun showApplyUrl(applyUrl: String)
    fun trackApply(slot: String?, prid: Long)
    fun showProgress()
    fun hideProgress()
    fun showRetry()
    fun trackView(slot: String?, prid: Long)
    fun showTitle(title: String?)
    fun refreshView()
    fun dismiss()
    fun trackSave(slot: String?, prid: Long)
}
