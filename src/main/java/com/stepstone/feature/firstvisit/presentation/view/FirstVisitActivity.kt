/*
 * Runs a multi-screen first-visit flow inside a navigation host, and switches the action bar and a
 * skip menu item each time the shown destination changes. It also holds the search criteria fields
 * that child screens read and replace through the `question` property. In onStart it adds the
 * destination listener and registers fragment callbacks, so that skip is forwarded to whichever
 * started child implements ScreeningCallback; onStop removes the destination listener. Skip, back
 * and the internal back path all first clear the criteria fields tied to the current destination,
 * and only then pass the event on.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.model.SCAutoSuggestModel
import app.model.SCSearchCriteriaModel
import app.resources10.LayoutIds
import app.resources8.MenuIds
import app.resources8.ViewIds
import app.resources8.DrawableResources
import app.screening.navigation.ScreeningCallback
import app.screening.navigation.ScreeningNavigator
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.feature.firstvisit.presentation.handler.OnBackPressHandler
import java.util.ArrayList
import javax.inject.Inject

class FirstVisitActivity : SCActivity(), ScreeningNavigator {

    @Inject
    lateinit var onBackPressHandler: OnBackPressHandler

    private var isOnWelcome: Boolean = false
    private var childListener: ScreeningCallback? = null
    private var skipMenuItem: MenuItem? = null
    /**
     * Null until showStep is called, so before that isOnWelcome is always set to false.
     */
    private var currentStep: Int? = null

    private var keywords: String = ""
    private var location: String? = ""
    private var categoryFilter: String = ""
    /**
     * -1 marks "no radius"; clearCategoryCriteria restores this value.
     */
    private var radiusKm: Int = -1
    private var selectedFilters: MutableCollection<SearchFilter> = ArrayList()

    /**
     * Lazy because the nav host only exists after setContentView in onCreate; onStart is the
     * earliest place that touches it.
     */
    private val navigationHostFragment: NavHostFragment by lazy {
        supportFragmentManager.findFragmentById(ViewIds.firstVisitNavHostFragment) as NavHostFragment
    }

    private val navController: NavController by lazy { navigationHostFragment.navController }

    private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        onDestinationChanged(destination.id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_first_visit)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuIds.first_visit_menu, menu)
        skipMenuItem = menu?.findItem(ViewIds.menu_skip_action)
        return true
    }

    /**
     * Skip clears the current screen's criteria, then forwards to the tracked child if it
     * implements ScreeningCallback; the event is reported as handled even when no child is
     * tracked.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        ViewIds.menu_skip_action -> {
            resetCriteriaIfNeeded()
            childListener?.onDone()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        // NavController calls a newly added listener at once with the current destination, so the
        // bar and skip item are updated without waiting for the next navigation.
        navController.addOnDestinationChangedListener(destinationListener)
        registerFragmentListener()
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        navController.removeOnDestinationChangedListener(destinationListener)
    }

    override fun onBackPressedInternal() {
        resetCriteriaIfNeeded()
        super.onBackPressedInternal()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The last fragment in the nav host's child manager is the one currently shown; last()
        // throws if the host has no child fragments.
        navigationHostFragment.childFragmentManager.fragments.last()
            .onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        resetCriteriaIfNeeded()
        // Example: on the graph's start destination, back goes to onBackPressHandler instead of
        // popping; on any later screen the default pop runs. The criteria are reset in both cases.
        val initialDestinationId = navController.graph.startDestination
        val shouldHandleBackPressExternally = initialDestinationId == navController.currentDestination?.id
        if (shouldHandleBackPressExternally) {
            onBackPressHandler.handleBackPress()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * whereFragment clears category and radius; whereSummaryFragment also drops the selected
     * filters; both what screens clear keywords and location; any other destination leaves the
     * criteria unchanged.
     */
    fun resetCriteriaIfNeeded() {
        val destinationId = navController.currentDestination?.id
        when (destinationId) {
            ViewIds.whereFragment -> clearCategoryCriteria()
            ViewIds.whereSummaryFragment -> {
                clearCategoryCriteria()
                resetCriteria()
            }
            ViewIds.whatFragment,
            ViewIds.whatSummaryFragment -> clearLocationCriteria()
        }
    }

    private fun onDestinationChanged(destinationId: Int) {
        // Welcome hides the action bar entirely, because showBackActionBar ends with hide(). The
        // listed question screens show back and skip, and the job-alert screen shows back without
        // skip. Destinations not listed leave the bar as it was.
        if (destinationId == ViewIds.welcomeFragment) {
            showBackActionBar()
            updateWelcomeState(destinationId)
        } else if (destinationId == ViewIds.whatFragment
            || destinationId == ViewIds.whatSummaryFragment
            || destinationId == ViewIds.whereFragment
            || destinationId == ViewIds.whereSummaryFragment
            || destinationId == ViewIds.registrationFragment
        ) {
            showBackNavigation()
            showSkipMenuItem()
        } else if (destinationId == ViewIds.jobAlertFragment) {
            showBackNavigation()
            hideSkipMenuItem()
        }
    }

    private fun updateWelcomeState(destinationId: Int) {
        isOnWelcome = currentStep == destinationId
    }

    // Keeps track of the current child fragment so the skip action can be forwarded to it
    private fun registerFragmentListener() {
        // `!!` requires the nav host fragment to exist. executePendingTransactions runs first so
        // the host's child manager is ready, and its Boolean result is ignored.
        fragmentUtil.findFragment(ViewIds.firstVisitNavHostFragment)!!.let { fragment ->
            supportFragmentManager.executePendingTransactions().let {
                // Recursive (true), so nested children also report. childListener follows the most
                // recently started fragment and is cleared when that fragment is not a
                // ScreeningCallback.
                fragment.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                        super.onFragmentStarted(fm, f)
                        if (f is ScreeningCallback) {
                            childListener = f
                        } else {
                            childListener = null
                        }
                    }
                }, true)
            }
        }
    }

    private fun clearLocationCriteria() {
        keywords = ""
        location = ""
    }

    private fun clearCategoryCriteria() {
        categoryFilter = ""
        radiusKm = -1
    }

    private fun buildCriteria(): SCSearchCriteriaModel {
        // A new model is built on every read; selectedFilters is passed as the current collection
        // object.
        val what = SCAutoSuggestModel(keywords, location)
        return SCSearchCriteriaModel(what, categoryFilter, radiusKm, criteria = selectedFilters)
    }

    private fun showBackActionBar() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setNavigationIconRes(DrawableResources.ic_back)
        supportActionBar?.hide()
    }

    override fun showStep(step: Int) {
        // Only records the step; it is compared on the next arrival at the welcome destination.
        currentStep = step
    }

    private fun showBackNavigation() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setNavigationIconRes(DrawableResources.ic_back)
        supportActionBar?.show()
    }

    private fun resetCriteria() {
        // Assigns a new list instead of clearing the old one, so a collection already handed out
        // through question keeps its contents.
        selectedFilters = ArrayList()
    }

    /**
     * The getter rebuilds from the fields each time; the setter stores the incoming criteria
     * collection by reference, so later changes to it by the caller show up here.
     */
    override var question: SCSearchCriteriaModel
        get() = buildCriteria()
        set(criteriaSearchModel) {
            keywords = criteriaSearchModel.what.description
            location = criteriaSearchModel.what.type
            categoryFilter = criteriaSearchModel.where
            radiusKm = criteriaSearchModel.radius
            selectedFilters = criteriaSearchModel.criteria
        }

    private fun hideSkipMenuItem() {
        skipMenuItem?.isVisible = false
    }

    private fun showSkipMenuItem() {
        skipMenuItem?.isVisible = true
    }
}
