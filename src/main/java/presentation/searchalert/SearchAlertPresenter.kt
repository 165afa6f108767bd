/*
 * Presenter contract for the search alert screen. It holds the selected tab and view state, and
 * drives refreshing, clearing, progress, keyboard and closing the screen. It also inherits
 * pending-application list behaviour.
 */
package presentation.searchalert

import app.model.OfferModel
import com.stepstone.base.presentation.PendingApplicationListFunctionality
import myjobs.MyJobsTab
import myjobs.MyJobsViewState
import mvp.MvpPresenter

interface SearchAlertPresenter : MvpPresenter<SearchAlertView>, PendingApplicationListFunctionality {
    /**
     * Readable and writable, so the presenter's caller can switch the active tab directly.
     */
    var searchFilter: MyJobsTab

    var searchParams: MyJobsViewState

    fun setSourceId(sourceId: String?)

    fun showLocation(location: OfferModel?)

    fun refreshResults()

    fun clearSearch()

    fun showProgress()

    fun hideProgress()

    fun hideKeyboard()

    fun onSearchCleared()

    fun finishScreen()
}
