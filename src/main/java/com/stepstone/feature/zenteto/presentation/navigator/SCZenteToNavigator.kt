/*
 * Drives screen changes inside the questionnaire's navigation host, which is found in the injected
 * activity on first use. Single-hop methods fire graph actions from one screen to the next, while
 * navigateToStep rebuilds the back stack when a questionnaire is resumed. It does so by pushing
 * every screen up to the requested step, in flow order, so Back retraces the earlier screens.
 * openUrl leaves the graph and starts an activity from the intent built by the injected intent
 * utility.
 */
package com.stepstone.feature.zenteto.presentation.navigator

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import zenteto.R
import app.scope2.ScreenScope
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.SCIntentUtil
import javax.inject.Inject
import app.jobdetails.section.SurveyStep

@ScreenScope
class SCZenteToNavigator @Inject constructor(
    private val activity: SCActivity,
    private val intentUtil: SCIntentUtil
) {
    /**
     * The lookup is deferred until the first navigation call, so the nav host view must already be
     * in the activity's layout by then.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(activity, R.id.zenteToNavHostFragment)
    }

    // Opens every given destination in turn, marking each as a continued questionnaire
    private fun NavController.navigateToDestinations(destinations: Array<Int>) {
        // One bundle is shared by every navigate call in the loop, so each pushed screen receives
        // the same continued flag set to true.
        val bundle = Bundle().apply {
            putBoolean("ZenteToQuestionnaireContinued", true)
        }
        // Each navigate pushes onto the back stack, so the last id is shown and the earlier ones
        // sit beneath it in reverse order; an empty array navigates nowhere.
        destinations.forEach { destinationId ->
            navigate(destinationId, bundle)
        }
    }

    /**
     * Example: SALARY pushes currentJobFragment and then salaryFragment, leaving salary visible
     * with current job one Back press away. NONE yields an empty array and changes nothing.
     */
    fun navigateToStep(step: SurveyStep) {
        // The when is used as an expression, so every SurveyStep value must have a branch or the
        // code does not compile.
        val destinations = when (step) {
            SurveyStep.NONE -> {
                arrayOf<Int>()
            }
            SurveyStep.CURRENT_JOB -> {
                arrayOf(
                    R.id.currentJobFragment
                )
            }
            SurveyStep.SALARY -> {
                arrayOf(
                    R.id.currentJobFragment,
                    R.id.salaryFragment
                )
            }
            SurveyStep.EXPERIENCE -> {
                arrayOf(
                    R.id.currentJobFragment,
                    R.id.salaryFragment,
                    R.id.experienceFragment
                )
            }
            SurveyStep.TRAINING -> {
                arrayOf(
                    R.id.currentJobFragment,
                    R.id.salaryFragment,
                    R.id.experienceFragment,
                    R.id.trainingFragment
                )
            }
            SurveyStep.ABOUT_YOU -> {
                arrayOf(
                    R.id.currentJobFragment,
                    R.id.salaryFragment,
                    R.id.experienceFragment,
                    R.id.trainingFragment,
                    R.id.aboutYouFragment
                )
            }
        }
        navController.navigateToDestinations(destinations)
    }

    /**
     * These use action ids, which navigate only resolves from the destination that declares the
     * action, so each method must be called while its source screen is current.
     */
    fun navigateWelcomeToCurrentJob() {
        navController.navigate(R.id.action_welcomeFragment_to_currentJobFragment)
    }

    fun navigateCurrentJobToSalary() {
        navController.navigate(R.id.action_currentJobFragment_to_salaryFragment)
    }

    fun navigateCurrentJobToExplanationSheet() {
        navController.navigate(R.id.action_currentJobFragment_to_explanationSheetFragment)
    }

    fun navigateSalaryToExperience() {
        navController.navigate(R.id.action_salaryFragment_to_experienceFragment)
    }

    fun navigateExperienceToTraining() {
        navController.navigate(R.id.action_experienceFragment_to_trainingFragment)
    }

    fun navigateTrainingToAboutYou() {
        navController.navigate(R.id.action_trainingFragment_to_aboutYouFragment)
    }

    fun navigateAboutYouToSummary() {
        navController.navigate(R.id.action_aboutYouFragment_to_summaryFragment)
    }

    fun navigateEntryToWelcome() {
        navController.navigate(R.id.action_zenteToEntryFragment_to_welcomeFragment)
    }

    fun navigateEntryToSummary() {
        navController.navigate(R.id.action_zenteToEntryFragment_to_summaryFragment)
    }

    fun openUrl(url: String) {
        activity.startActivity(intentUtil.createViewIntent(url))
    }
}
