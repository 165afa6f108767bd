/*
 * Holds paging and screen state for discover view models: a fixed page size and preload distance,
 * a loading flag, live screen state and the current page. shouldLoadPage decides from a
 * ScreenState whether another page may be requested. currentPage reads through internalDataState,
 * which is replaced as a whole since it is an immutable data class.
 */
package com.stepstone.feature.discover.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.core.common.extension.increment
import com.stepstone.base.util.SCSessionUtil
import javax.inject.Inject
import app.model.SCUserRecommendationsModel
import app.result.Result
import search.tracking.SCSearchAndListingTrackingInfo

open class SCAbstractDiscoverViewModel @Inject constructor(
    sessionUtil: SCSessionUtil
) : ViewModel() {

    /**
     * Assigned once in init, so every instance uses 50.
     */
    val pageSize: Int

    internal val mutableScreenState: MutableLiveData<ScreenState> =
        MutableLiveData()

    var isLoadingInProgress: Boolean = false

    /**
     * Read once at construction and not refreshed on its own, so later login changes show up only
     * if this is reassigned.
     */
    var isLoggedIn: Boolean = sessionUtil.isLoggedIn()

    val currentPage: Long
        get() = internalDataState.currentPage

    // A page is loaded only when not all pages are loaded yet and no request is running, unless forced.
    protected fun shouldLoadPage(screenState: ScreenState?, forceLoad: Boolean): Boolean =
        screenState != null && !screenState.allPagesLoaded && (screenState.networkStatus == Result.Idle || forceLoad)

    val preloadDistance: Long
        get() = 5

    internal var internalDataState = InternalDataState()

    init {
        pageSize = 50
    }

    fun buildPageViewEvent(position: Int): SCSearchAndListingTrackingInfo {
        return SCSearchAndListingTrackingInfo("discover-page_user-recommender", "Discover", position.increment())
    }

    data class ScreenState(
        val userRecommendationsModel: SCUserRecommendationsModel?,
        val networkStatus: Result,
        val allPagesLoaded: Boolean = false
    )

    /**
     * A new state starts at page 0.
     */
    data class InternalDataState(
        val currentPage: Long = 0
    )

    class PageParams(val limit: Int, val currentPage: Int, val offset: Int)

    companion object

}
