/*
 * Hosts the multi-step salary survey flow and drives its toolbar from the navigation graph. A
 * destination listener, attached only while the activity is started, maps each destination either
 * to a numbered step or to a reset toolbar. A numbered step shows a title, the cancel action and
 * the step progress bar. The cancel action opens a dialog whose negative button deletes the stored
 * survey through the view model and relaunches this activity with CLEAR_TOP. Three public methods
 * switch between the delayed and the step progress bars in the toolbar.
 */
package com.stepstone.feature.zenteto.presentation.main.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.IntegerRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.setupActionBarWithNavController
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.zenteto.presentation.main.viewmodel.SCZenteToViewModel
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import app.resources5.DrawableIds
import app.res.IntegerIds
import app.resources10.LayoutIds
import app.resources5.MenuIds
import app.resources5.ResourceIds
import app.resources10.StringResources as ZenteToStrings
import app.scope2.ScopeManager

class SCZenteToActivity : SCActivity() {

    /**
     * Created on first use through the application-scoped factory and keyed to this activity, so
     * the same instance survives configuration changes.
     */
    private val viewModel: SCZenteToViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java)).get(SCZenteToViewModel::class.java)
    }

    private val navController: NavController by lazy {
        // Looked up from the content view, so it must not be touched before setContentView runs in
        // onCreate.
        Navigation.findNavController(this, ResourceIds.zenteToNavHostFragment)
    }

    /**
     * Kept in a field so the exact same instance can be removed in onStop; the arguments bundle is
     * ignored.
     */
    private val destinationChangedListener = NavController.OnDestinationChangedListener { controller, destination, _ ->
        onDestinationChanged(controller, destination)
    }

    /**
     * Set only once the options menu is inflated; until then the safe calls in showStep and
     * resetToolbar change nothing.
     */
    private var cancelMenuItem: MenuItem? = null

    /**
     * Each of these three methods sets both toolbar progress views, so afterwards exactly one of
     * them, or neither, is visible.
     */
    fun showDelayedProgress() {
        findViewById<MaterialProgressBar>(ResourceIds.toolbarStepProgress).visibility = View.GONE
        findViewById<SCDelayedProgressBar>(ResourceIds.toolbarProgressBar).visibility = View.VISIBLE
    }

    fun hideAllProgress() {
        findViewById<SCDelayedProgressBar>(ResourceIds.toolbarProgressBar).visibility = View.GONE
        findViewById<MaterialProgressBar>(ResourceIds.toolbarStepProgress).visibility = View.GONE
    }

    fun showStepProgress() {
        findViewById<SCDelayedProgressBar>(ResourceIds.toolbarProgressBar).visibility = View.GONE
        findViewById<MaterialProgressBar>(ResourceIds.toolbarStepProgress).visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_salary_planner)
        // This is the first access to navController, made after the layout exists. It ties the
        // action bar title and up button to the graph, and showStep later sets its own title on
        // step destinations.
        setupActionBarWithNavController(navController)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuIds.sc_salary_planner_menu, menu)
        // A null menu leaves cancelMenuItem null.
        cancelMenuItem = menu?.findItem(ResourceIds.menu_cancel_action)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The cancel action is consumed here; any other item goes to the superclass.
            ResourceIds.menu_cancel_action -> {
                showCancelDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop. The Navigation library reports the current
        // destination as soon as a listener is added, so the toolbar is refreshed each time the
        // activity comes back to the foreground.
        navController.addOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onStop() {
        super.onStop()
        navController.removeOnDestinationChangedListener(destinationChangedListener)
    }

    private fun onDestinationChanged(controller: NavController, destination: NavDestination) {
        // Destinations not listed here leave the toolbar as it was.
        when (destination.id) {
            ResourceIds.welcomeFragment -> onWelcomeDestination()
            ResourceIds.currentJobFragment -> {
                // Each of the five form destinations passes its own step number and progress
                // value, while the entry and summary destinations hide the step UI.
                showStep(
                    stepIndexId = IntegerIds.sc_salary_planner_form_step_1_value,
                    progressId = IntegerIds.sc_salary_planner_first_step_progress
                )
            }
            ResourceIds.salaryFragment -> {
                showStep(
                    stepIndexId = IntegerIds.sc_salary_planner_form_step_2_value,
                    progressId = IntegerIds.sc_salary_planner_second_step_progress
                )
            }
            ResourceIds.experienceFragment -> {
                showStep(
                    stepIndexId = IntegerIds.sc_salary_planner_form_step_3_value,
                    progressId = IntegerIds.sc_salary_planner_third_step_progress
                )
            }
            ResourceIds.trainingFragment -> {
                showStep(
                    stepIndexId = IntegerIds.sc_salary_planner_form_step_4_value,
                    progressId = IntegerIds.sc_salary_planner_fourth_step_progress
                )
            }
            ResourceIds.aboutYouFragment -> {
                showStep(
                    stepIndexId = IntegerIds.sc_salary_planner_form_step_5_value,
                    progressId = IntegerIds.sc_salary_planner_fifth_step_progress
                )
            }
            ResourceIds.zenteToEntryFragment -> {
                resetToolbar()
            }
            ResourceIds.summaryFragment -> {
                resetToolbar()
            }
        }
    }

    private fun showCancelDialog() {
        // The positive button keeps the survey and only closes the dialog; the negative one throws
        // the progress away through restartActivity.
        AlertDialog.Builder(this)
            .setTitle(ZenteToStrings.salary_planner_survey_cancel_alert_title)
            .setMessage(ZenteToStrings.salary_planner_survey_cancel_alert_text)
            .setPositiveButton(ZenteToStrings.salary_planner_survey_cancel_alert_continue) { d, _ -> d.dismiss() }
            .setNegativeButton(ZenteToStrings.salary_planner_survey_cancel_alert_cancel) { _, _ ->
                restartActivity()
            }
            .create().show()
    }

    // Drops the stored survey and brings this activity back to the top to start over
    private fun restartActivity() {
        viewModel.deleteStoredSurvey()
        val intent = Intent(this, SCZenteToActivity::class.java)
        // With CLEAR_TOP, activities above the existing instance in the task are finished, and in
        // the standard launch mode that instance is recreated too, so the flow starts over.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    private fun onWelcomeDestination() {
        resetToolbar()
        // Writes false for the explanation-sheet flag each time the welcome destination is shown.
        viewModel.setExplanationSheetDisplayed()
    }

    /**
     * Used for non-step destinations. It hides only the step progress bar and leaves the delayed
     * progress bar as it is.
     */
    private fun resetToolbar() {
        cancelMenuItem?.isVisible = false
        setNavigationIconRes(DrawableIds.ic_clear)
        findViewById<MaterialProgressBar>(ResourceIds.toolbarStepProgress).visibility = View.GONE
    }

    private fun showStep(@IntegerRes stepIndexId: Int, @IntegerRes progressId: Int) {
        cancelMenuItem?.isVisible = true
        // The header is formatted with the step's integer resource first and the total step count
        // second.
        supportActionBar?.title = getString(
            ZenteToStrings.salary_planner_survey_step_header,
            resources.getInteger(stepIndexId),
            resources.getInteger(IntegerIds.sc_salary_planner_form_steps_number)
        )
        findViewById<MaterialProgressBar>(ResourceIds.toolbarStepProgress).apply {
            visibility = View.VISIBLE
            // The value is read directly from an integer resource rather than computed from the
            // step index.
            progress = resources.getInteger(progressId)
        }
    }

}
