/*
 * Drives each screen change of the work experience flow from one activity. It launches the build
 * screen for adding or editing, opens autocomplete for company and job title, shows a
 * month-and-year date dialog, and swaps error screens into the fragment container. Results come
 * back through startActivityForResult, so each launch uses its own request code, from 46 to 49,
 * and the activity can tell the replies apart.
 */
package com.stepstone.feature.workexperience.navigation

import android.content.Intent
import app.resources10.StringResources as StringResources
import app.drawable.ViewIds
import app.model.SCAutoSuggestModel
import app.scope2.ScreenScope
import app.ui.model.DatePickerModel
import app.ui.model.toCalendar
import navigation.AutoCompleteIntentFactory
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.dialog.SCDateDialog
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.presentation.common.view.ErrorConfig
import com.stepstone.base.presentation.common.view.SCCommonErrorScreenFragment
import com.stepstone.base.util.fragment.SCFragmentUtil
import com.stepstone.feature.workexperience.presentation.view.BuildWorkExperienceActivity
import javax.inject.Singleton
import toothpick.InjectConstructor

@ScreenScope
@Singleton
@InjectConstructor
class WorkExperienceNavigator(
    private val activity: SCActivity,
    private val autoCompleteIntentFactory: AutoCompleteIntentFactory,
    private val fragmentUtil: SCFragmentUtil,
) {

    fun openAddScreen() {
        // Add mode starts the build screen with no extra, so only request code 49 tells it apart
        // from editing.
        Intent(activity, BuildWorkExperienceActivity::class.java)
            .also { intent ->
                // request code for adding a work experience
                activity.startActivityForResult(intent, 49)
            }
    }

    /**
     * The dialog is bounded by the model's min and max dates and opens on its current date. The
     * caller's listener receives the chosen year and month.
     */
    fun showOptionsDialog(model: DatePickerModel, onDateSetListener: (year: Int, month: Int) -> Unit) {
        SCDateDialog.newInstance(
            minCalendar = model.minDate.toCalendar(),
            maxCalendar = model.maxDate.toCalendar(),
            calendar = model.date.toCalendar()
        ).apply {
            this.onDateSetListener = onDateSetListener
        }.show(activity.supportFragmentManager, null)
    }

    fun openEditScreen(workExperience: WorkExperienceModel) {
        Intent(activity, BuildWorkExperienceActivity::class.java)
            .apply {
                // Any reader of the model being edited must use this exact key. Request code 48
                // then marks the result as an edit.
                putExtra("work_experience_to_edit", workExperience)
            }
            .also { intent ->
                // request code for editing a work experience
                activity.startActivityForResult(intent, 48)
            }
    }

    /**
     * Replaces whatever the work experience container holds with a generic error screen.
     * showEmptyState uses the same container and flag, so each call overwrites the other.
     */
    fun showErrorState() {
        fragmentUtil.replaceFragment(
            activity.supportFragmentManager,
            SCCommonErrorScreenFragment.createFragment(ErrorConfig.GenericError()),
            ViewIds.workExperienceFragmentContainer,
            false
        )
    }

    /**
     * Shows the no-internet error config in the same container.
     */
    fun showEmptyState() {
        fragmentUtil.replaceFragment(
            activity.supportFragmentManager,
            SCCommonErrorScreenFragment.createFragment(ErrorConfig.NoInternet()),
            ViewIds.workExperienceFragmentContainer,
            false
        )
    }

    fun searchCompany(text: String) {
        startAutoComplete(text, companyParams())
    }

    fun searchJobTitle(text: String) {
        startAutoComplete(text, jobTitleParams())
    }

    private fun jobTitleParams() =
        Params(
            componentType = SCAutoCompleteType.JobTittle,
            autoSuggestHintResourceId = StringResources.profile_work_experience_add_experience_job_title,
            requestCode = 46,
        )

    private fun companyParams() =
        Params(
            componentType = SCAutoCompleteType.Company,
            autoSuggestHintResourceId = StringResources.profile_work_experience_add_experience_company_name,
            requestCode = 47,
        )

    /**
     * Both searches share this path. The typed text seeds the suggestion model, and the request
     * code from Params lets the activity tell a company result from a job title result.
     */
    private fun startAutoComplete(text: String, params: Params) {
        val intent = autoCompleteIntentFactory.createAutoCompleteIntent(
            activity,
            params.componentType,
            SCAutoSuggestModel(text),
            params.autoSuggestHintResourceId,
            true
        )
        activity.startActivityForResult(intent, params.requestCode)
    }

    /**
     * Holds what differs between the two autocomplete launches: the suggestion type, the hint text
     * resource and the request code.
     */
    data class Params(
        val componentType: SCAutoCompleteType,
        val autoSuggestHintResourceId: Int,
        val requestCode: Int,
    )
}
