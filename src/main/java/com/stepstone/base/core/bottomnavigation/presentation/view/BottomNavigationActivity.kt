/*
 * Main screen with the bottom tab bar. onCreate fills the menu with the tabs whose isShown is
 * true, hands their navigation graphs to NavigationHelper and routes the launch intent. Search,
 * view and 3D-touch entries go through applicationInitializerProxy and its NavigationCallback,
 * other actions select a tab, and a restored state reselects the saved tab. Tab badges follow the
 * view model's tabState.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.lifecycle.ViewModelProvider
import callback.AppInitializationCallback
import startup.InitParams
import navigation.HomeIntentFactory
import navigation.SearchIntentFactory
import navigation.NavigationHelper
import app.resources10.ColorResources as ColorIds
import app.resources10.LayoutIds
import app.resources11.ResourceIds
import app.scope2.ScopeManager
import searchform.SearchCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.BottomNavigationActivityViewModel
import com.stepstone.base.core.common.extension.requireIntExtra
import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil
import com.stepstone.base.screen.search.activity.util.SearchActivityUtilMarker
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import javax.inject.Inject

class BottomNavigationActivity : SCActivity(), SearchActivityUtilMarker, SearchCallback {

    @Inject
    lateinit var appIndexUtil: SCAppIndexUtil

    @Inject
    lateinit var applicationInitializerProxy: SCApplicationInitializerProxy

    @Inject
    lateinit var homeIntentFactory: HomeIntentFactory

    @Inject
    lateinit var searchIntentFactory: SearchIntentFactory

    /**
     * Message resource id from the launching intent; showErrorMessage treats 0 as no message.
     */
    private val errorMessage by requireIntExtra("errorMessage")

    /**
     * Set by resolveEntranceSource before initNavigationHost passes it to the tab graphs as
     * appEntranceSource; may stay null.
     */
    private var entranceSource: String? = null

    /**
     * Scoped to this activity; AlertsRootFragment asks its activity's provider for the same class,
     * so when hosted here both share one instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ScopeManager.getApplicationInstance(ViewModelFactory::class.java)
        ).get(BottomNavigationActivityViewModel::class.java)
    }

    override fun getScreenName() = "home"

    private lateinit var bottomNavView: BottomNavigationView

    /**
     * Order matters: the entrance source must be resolved before initNavigationHost reads it, and
     * bottomNavView must be found and filled before tabs are badged, saved or selected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_bottom_navigation)
        resolveEntranceSource()
        bottomNavView = findViewById(ResourceIds.bottomNavigationView)
        setupTabs()
        initNavigationHost()
        showErrorMessage(savedInstanceState)
        observeViewModel()
        handleIntent(intent, savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        viewModel.observeData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the selected item's order, which setupTabs made equal to its menu position, so
        // handleIntent can later index the menu with it.
        outState.putInt(KEY_SELECTED_TAB, tabOrder(bottomNavView.selectedItemId))
        super.onSaveInstanceState(outState)
    }

    private fun setupTabs() {
        // Hidden tabs are dropped before indexing, so positions stay dense: with DISCOVER hidden,
        // MY_JOBS would get position 1 instead of 2.
        val tabs =
            (arrayOf(
                BottomNavigationTab.RESULT_LIST,
                BottomNavigationTab.DISCOVER,
                BottomNavigationTab.MY_JOBS,
                BottomNavigationTab.ALERTS,
                BottomNavigationTab.MORE,
                BottomNavigationTab.PROFILE,
            ).filter {
                it.isShown
            })
        tabs.forEachIndexed { index, bottomNavigationTab ->
            addTabMenuItem(
                index,
                bottomNavigationTab
            )
        }
        bottomNavView.invalidate()
    }

    private fun showErrorMessage(savedInstanceState: Bundle?) {
        if (errorMessage != 0 && savedInstanceState == null) {
            onMessage(SCMessage(errorMessage, 0))
        }
    }

    /**
     * The item id is the tab's containerResId, which the badge methods use, and its order is the
     * position, which tabOrder returns.
     */
    private fun addTabMenuItem(position: Int, tabItem: BottomNavigationTab): MenuItem {
        return bottomNavView.menu
            .add(
                Menu.NONE,
                tabItem.containerResId,
                position,
                getString(tabItem.nameResId)
            ).setIcon(tabItem.iconResId)
    }

    /**
     * First match wins: a search or Google search action starts initialization as a non-view
     * event; a view action with data, or a launch with the 3D-touch entrance source, starts it as
     * a view event; any other action selects its tab; with no action, only a restored state
     * reselects the saved tab, so an action-less onNewIntent changes nothing.
     */
    private fun handleIntent(intent: Intent?, savedInstanceState: Bundle? = null) {
        val action = intent?.action

        when {
            (action == Intent.ACTION_SEARCH || action?.let(::isGoogleSearchAction) == true) -> {
                dispatchSearchEvent(false)
            }
            action != null && intent != null && (isViewAction(intent) || is3dTouchEntrance(intent)) -> {
                dispatchSearchEvent(true)
            }
            action != null -> selectTabForAction(action)
            savedInstanceState != null -> {
                selectTab(savedInstanceState.savedTabIndex)
            }
        }
    }

    /**
     * The Google search action takes priority over the app-indexing referrer check; only when
     * neither applies is the appEntranceSource extra used, and that extra may be absent.
     */
    private fun resolveEntranceSource() {
        val intent = intent
        val action = intent.action

        entranceSource = when {
            action != null && isGoogleSearchAction(action) -> GOOGLE_NOW_APP_ENTRANCE_SOURCE
            isAppIndexingEntry -> APP_INDEXING_APP_ENTRANCE_SOURCE
            else -> intent.getStringExtra(EXTRA_APP_ENTRANCE_SOURCE)
        }
    }


    private fun selectTab(tabIndex: Int?) {
        if (tabIndex != null && tabIndex <= bottomNavView.menu.size()) {
            bottomNavView.selectedItemId = bottomNavView.menu[tabIndex].itemId
        }
    }

    private fun selectTabForAction(action: String?) = selectTab(action?.let(::tabIndexForAction))

    /**
     * Uses the same tab list and filter as setupTabs, so the graph ids come in the same order as
     * the menu items.
     */
    private fun initNavigationHost() {
        val tabs = listOf(
            BottomNavigationTab.RESULT_LIST,
            BottomNavigationTab.DISCOVER,
            BottomNavigationTab.MY_JOBS,
            BottomNavigationTab.ALERTS,
            BottomNavigationTab.MORE,
            BottomNavigationTab.PROFILE,
        ).filter {
            it.isShown
        }
        NavigationHelper.setup(
            bottomNavView = bottomNavView,
            menuIds = tabs.map { it.navGraphId },
            fragmentManager = supportFragmentManager,
            containerId = ResourceIds.nav_host_fragment,
            intent = intent,
            arguments = bundleOf(EXTRA_APP_ENTRANCE_SOURCE to entranceSource),
        )
    }

    private fun isGoogleSearchAction(intentAction: String) =
        intentAction == GOOGLE_SEARCH_ACTION

    private fun is3dTouchEntrance(intent: Intent) =
        intent.getStringExtra(EXTRA_APP_ENTRANCE_SOURCE) == THREE_DIMENSION_TOUCH_APP_ENTRANCE_SOURCE

    private fun isViewAction(intent: Intent) =
        intent.action == Intent.ACTION_VIEW && intent.data != null

    private val isAppIndexingEntry get() = appIndexUtil.isGoogleSearchReferrer(ActivityCompat.getReferrer(this))
    private fun defaultTabIndex() = tabOrder(ResourceIds.navigation_result_list)
    /**
     * Maps the app's own tab actions to that tab's order; any other action, such as a launcher
     * start, selects the result list tab.
     */
    private fun tabIndexForAction(action: String) = when (action) {
        "com.stepstone.base.DISCOVER" -> tabOrder(ResourceIds.navigation_discover)
        "com.stepstone.base.ALERTS" -> tabOrder(ResourceIds.navigation_alerts)
        "com.stepstone.base.MY_JOBS" -> tabOrder(ResourceIds.navigation_myjobs)
        else -> defaultTabIndex()
    }

    /**
     * The id must belong to a menu item added by setupTabs, since findItem returns null for an
     * unknown id.
     */
    private fun tabOrder(navMenuId: Int): Int = bottomNavView.menu.findItem(navMenuId).order

    /**
     * Yields 0, the first tab, when the key is missing.
     */
    private val Bundle.savedTabIndex get() = getInt(KEY_SELECTED_TAB)
    companion object {
        private const val KEY_SELECTED_TAB = "selectedTab"
        private const val EXTRA_APP_ENTRANCE_SOURCE = "appEntranceSource"
        private const val GOOGLE_NOW_APP_ENTRANCE_SOURCE = "google_now_search"
        private const val APP_INDEXING_APP_ENTRANCE_SOURCE = "google_app_indexing"
        private const val THREE_DIMENSION_TOUCH_APP_ENTRANCE_SOURCE = "3dtouch_menu"
        private const val GOOGLE_SEARCH_ACTION = "com.google.android.gms.actions.SEARCH_ACTION"
    }

    private fun observeViewModel() {
        viewModel.tabState.observe(this) { handleEvent(this, it) }
    }

    /**
     * TabShown shows the tab's badge and TabHidden hides it; any other state does nothing.
     */
    private fun handleEvent(
        bottomNavigationActivity: BottomNavigationActivity,
        event: BottomNavigationActivityViewModel.TabState,
    ) = event.let {
        if (it is BottomNavigationActivityViewModel.TabState.TabShown) {
            bottomNavigationActivity.showBadge(it.tab)
        } else if (it is BottomNavigationActivityViewModel.TabState.TabHidden) {
            bottomNavigationActivity.hideBadge(it.tab)
        }
    }

    private fun showBadge(tab: BottomNavigationTab) {
        // getOrCreateBadge reuses an existing badge for the item, so repeated TabShown events
        // restyle one badge instead of adding more.
        val badge = bottomNavView.getOrCreateBadge(tab.containerResId)
        badge?.backgroundColor = resources.getColor(ColorIds.sc_web_orange, theme)
        badge?.verticalOffset = 10
        badge?.isVisible = true
    }

    private fun hideBadge(tab: BottomNavigationTab) {
        // getBadge gives null for a tab whose badge was never created, so hiding such a tab does
        // nothing.
        val badge = bottomNavView.getBadge(tab.containerResId)
        badge?.isVisible = false
    }

    private fun dispatchSearchEvent(isViewEvent: Boolean) {
        // The flag tells the initializer whether this entry came from a view link or 3D touch;
        // NavigationCallback receives the outcome.
        val params = InitParams(isViewEvent)
        applicationInitializerProxy.initialize(NavigationCallback(), params)
    }

    inner class NavigationCallback : AppInitializationCallback {

        override fun onCancelled() = Unit

        /**
         * For a view link, the action first selects the result list tab; the link is then
         * forwarded with its data to the search screen.
         */
        override fun onIntentActionRequested() {
            selectTabForAction(intent.action)
            // A search link's criteria are read by the search screen's deep-link states; it opens
            // home again once the search is saved.
            if (isViewAction(intent)) {
                startActivityAndFinish(searchIntentFactory.createSearchIntent(this@BottomNavigationActivity)
                    .setAction(Intent.ACTION_VIEW).setData(intent.data))
            }
        }
    }

}
