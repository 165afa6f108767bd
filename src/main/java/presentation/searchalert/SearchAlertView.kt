/*
 * View contract for the search alert screen. It shows result and alert lists with their query
 * text, empty and loading states, pull-to-refresh state, and confirmation that an alert was
 * created.
 */
package presentation.searchalert

import app.model.OfferModel
import app.model.ListingModel
import mvp.ApplySuccessView

interface SearchAlertView : ApplySuccessView {
    fun showSearchResults(model: List<OfferModel>, query: String)

    fun showEmptyState()

    fun showItems(offers: List<OfferModel>, customJobsSearch: String)

    fun setLoading(show: Boolean)

    fun hideEmptyState()

    fun setRefreshing(show: Boolean)

    fun showAlertCreated(model: ListingModel, emailOptIn: Boolean)

    fun showAlerts(model: List<OfferModel>, customJobsSearch: String)
}
