/*
 * Shows job search results for a search described by intent extras, in the layout's results
 * container. Extras are read lazily on first use, each becoming null or a default when missing or
 * of another type. The multiple-push alert and recent-search shortcut entry points start app
 * initialization and show the fragment only when onReloadRequested is called; all other entry
 * points show it directly. Every creation also cancels all notifications, and back from the task
 * root opens home.
 */
package com.stepstone.base.screen.searchresult

import android.os.Bundle
import app.contracts.NotificationFacade
import app.notification2.NotificationTransferObject
import app.resources10.R
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy
import com.stepstone.base.db.SearchKind
import com.stepstone.base.screen.searchresult.fragment.container.SCSearchResultParentFragment
import startup.InitParams
import callback.AppInitializationCallback
import navigation.HomeIntentFactory
import java.io.Serializable
import javax.inject.Inject

open class SCJobSearchResultActivity : SCActivity(), AppInitializationCallback {

    @Inject
    lateinit var applicationInitializerProxy: SCApplicationInitializerProxy
    @Inject
    lateinit var backgroundNotificationService: NotificationFacade
    @Inject
    lateinit var homeIntentFactory: HomeIntentFactory

    private val searchId by lazy { intent?.extras?.get("searchId") as? Serializable }
    private val searchType by lazy { intent?.extras?.get("searchType") as? SearchKind }
    /**
     * A missing extra or a value of another type, for example an Int 5 rather than a Long, becomes
     * -1.
     */
    private val sinceDate by lazy { intent?.extras?.get("sinceDate") as? Long ?: -1L }
    private val offersCount by lazy { intent?.extras?.get("offersCount") as? Int ?: 0 }
    private val entryPoint: SCSearchResultsScreenEntryPoint? by lazy { intent?.extras?.get("entryPoint") as? SCSearchResultsScreenEntryPoint }
    private val notificationTransferObject by lazy { intent?.extras?.get("notificationTransferObject") as? NotificationTransferObject }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.sc_activity_search_results)

        // Any other entry point, null included, shows the fragment at once, but only on a fresh
        // start, since a restored instance gets its fragment back from the fragment manager.
        when (entryPoint) {
            SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification,
            SCSearchResultsScreenEntryPoint.RecentSearchAppShortcut ->
                applicationInitializerProxy.initialize(this, InitParams(isFromOffersNotifications = false))
            else -> if (savedInstanceState == null) showSearchResultsFragment()
        }

        backgroundNotificationService.cancelAllNotifications()
    }

    private fun showSearchResultsFragment() {
        showFragment(SCSearchResultParentFragment.newInstance(SearchResultArgsBuilder.create()
                .setSearchId(searchId)
                .setSearchType(searchType)
                .setSinceDate(sinceDate)
                .setOffersCount(offersCount)
                .setNotificationTransferObject(notificationTransferObject)
                .setEntryPoint(entryPoint)
                .build()), R.id.sc_activity_search_results_container)
    }

    override fun onBackPressedInternal() {
        // When nothing lies below this screen in its task, back opens home instead of just closing
        // this activity.
        if (isTaskRoot) {
            startActivityAndFinish(homeIntentFactory.buildHomeIntent(this))
        } else super.onBackPressedInternal()
    }

    /**
     * Rebuilds the results fragment from the same intent extras each time it is called.
     */
    override fun onReloadRequested() {
        showSearchResultsFragment()
    }

    override fun onSearchResultsUpdated() {
        // nothing to do, in this activity, we don't need to handle this
    }
}
