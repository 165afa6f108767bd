/*
 * Routes the CV verification flow between screens. It starts the auto-suggest picker and the work
 * experience builder for a result, and moves between fragments through the navigation graph hosted
 * in the activity. Each started activity gets its own request code, so whoever receives the result
 * can tell which one returned.
 */
package com.stepstone.feature.login.cvverification

import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.model.SCAutoSuggestModel
import com.saongroup.careerjunction.R
import app.scope2.ScreenScope
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.feature.login.cvverification.presentation.view.SkillsFragmentDirections
import com.stepstone.feature.login.cvverification.presentation.view.WorkExperienceFragmentDirections
import com.stepstone.feature.workexperience.presentation.view.BuildWorkExperienceActivity
import navigation.AutoCompleteIntentFactory
import toothpick.InjectConstructor

@ScreenScope
@InjectConstructor
class CvVerificationNavigator(
    private val activity: SCActivity,
    private val autoCompleteIntentFactory: AutoCompleteIntentFactory
) {

    /**
     * Looked up on first use instead of at construction, because the nav host must already be part
     * of the activity's views by then.
     */
    private val navController: NavController by lazy { Navigation.findNavController(activity, R.id.cv_verification_nav_host_fragment) }

    fun openAutoCompleteForResult(fragment: SCFragment) {
        val autocompleteIntent = autoCompleteIntentFactory.createAutoSuggestIntent(activity, SCAutoSuggestModel())
        // Started from the fragment rather than the activity, so the result is delivered to that
        // fragment's onActivityResult.
        fragment.startActivityForResult(autocompleteIntent, REQUEST_OPEN_LOCATION_AUTOCOMPLETE)
    }

    fun openWorkExperienceForCv() {
        val intent =
            Intent(activity, BuildWorkExperienceActivity::class.java).apply {
                putExtra("screenType", "workExperienceForCv")
            }
        activity.startActivityForResult(intent, REQUEST_ADD_WORK_EXPERIENCE_CV)
    }

    /**
     * Opens the same screen as the add path, but passes the model to edit as an extra and uses a
     * different request code, so the result handler can tell an edit from an add.
     */
    fun editWorkExperienceForCv(workExperience: WorkExperienceModel) {
        val intent =
            Intent(activity, BuildWorkExperienceActivity::class.java).apply {
                putExtra("work_experience_to_edit", workExperience)
                putExtra("screenType", "workExperienceForCv")
            }
        activity.startActivityForResult(intent, REQUEST_EDIT_WORK_EXPERIENCE_CV)
    }

    fun navigateToCvStepOne() =
        navController.navigate(WorkExperienceFragmentDirections.toLanguages())

    fun navigateToCvStepTwo() =
        navController.navigate(SkillsFragmentDirections.toWorkExperience())

    companion object {

        // The two work experience codes differ so that add and edit results can be told apart.
        private const val REQUEST_OPEN_LOCATION_AUTOCOMPLETE = 18
        private const val REQUEST_ADD_WORK_EXPERIENCE_CV = 49
        private const val REQUEST_EDIT_WORK_EXPERIENCE_CV = 48
    }
}
