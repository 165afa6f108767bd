/*
 * Hosts the work-experience form. It binds the layout to a WorkExperienceFormViewModel and seeds
 * the form from an optional model passed in the intent. Form events from the view model open
 * suggestion searches or month/year pickers through the navigator, or end the screen with
 * RESULT_OK. Suggestion screens report back through onActivityResult, which writes the chosen
 * description into the view model. Back presses are intercepted so that a form with empty fields
 * asks for confirmation before the screen closes.
 */
package com.stepstone.feature.workexperience.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.model.SCAutoSuggestModel
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.common.extension.extra
import com.stepstone.base.core.common.extension.extraNotNull
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.util.dependencies.provider.KeyedViewModelFactory
import com.stepstone.feature.workexperience.navigation.WorkExperienceNavigator
import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceFormViewModel
import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceFormViewModel.FormEvent
import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceFormViewModel.FormEvent.DismissEvent
import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceFormViewModel.FormEvent.ResetEvent
import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceFormViewModel.FormEvent.ShowCompanySuggestion as ShowCompanySuggestionEvent
import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceFormViewModel.FormEvent.ShowEndDatePicker as ShowEndDatePickerEvent
import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceFormViewModel.FormEvent.ShowJobTitleSuggestion as ShowJobTitleSuggestionEvent
import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceFormViewModel.FormEvent.ShowStartDatePicker as ShowStartDatePickerEvent
import app.workexperience.databinding.WorkExperienceActivityBinding
import app.ui.createWorkExperienceAlert
import javax.inject.Inject
import app.scope2.ScopeManager
import app.ui.model.MonthYearDateModel

class BuildWorkExperienceActivity : SCActivity() {

    @Inject lateinit var navigator: WorkExperienceNavigator

    /**
     * Created enabled, so it receives every back press until it disables itself.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.apply {
                if (hasEmptyFields()) {
                    createWorkExperienceAlert(this@BuildWorkExperienceActivity) {
                        // On confirmation the view model is notified through onFormShown before
                        // the activity finishes.
                        onFormShown()
                        finish()
                    }.show()
                } else {
                    // Disabling first matters because onBackPressed dispatches to enabled
                    // callbacks again. Without it this callback would catch the press it just
                    // re-issued and never let the default back handling run.
                    isEnabled = false
                    this@BuildWorkExperienceActivity.onBackPressed()
                }
            }
        }
    }

    private val screenType by extraNotNull<String>(SCREEN_TYPE_ARGUMENT_KEY, WORK_EXPERIENCE_FOR_PROFILE_SCREEN_TYPE_KEY)

    /**
     * Lazy because the screenType extra is read from the intent, which is not yet attached while
     * fields initialise. Using screenType as the provider key gives each screen type its own view
     * model instance in this activity.
     */
    private val viewModel: WorkExperienceFormViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getActivityInstance(KeyedViewModelFactory::class.java, this))
            .get(screenType, WorkExperienceFormViewModel::class.java)
    }
    /**
     * Null when the screen creates a new entry rather than editing one; populate receives it as
     * is.
     */
    private val workExperienceToEdit by extra<WorkExperienceModel>(WORK_EXPERIENCE_TO_EDIT_ARGUMENT_KEY, null)

    /**
     * In both picker callbacks the month is increased by one before the model is built, so a
     * callback month of 0 is stored as month 1 with the same year.
     */
    private val stateObserver = Observer<FormEvent> {
        when (it) {
            is ShowJobTitleSuggestionEvent -> navigator.searchJobTitle(it.storedJobTitle)
            is ShowCompanySuggestionEvent -> navigator.searchCompany(it.storedCompanyName)
            is ShowStartDatePickerEvent -> navigator.showOptionsDialog(it.startDateModel) { year, month ->
                viewModel.setStartDate(
                    MonthYearDateModel(
                        month + 1,
                        year,
                    )
                )
            }
            is ShowEndDatePickerEvent -> navigator.showOptionsDialog(it.endDateModel) { year, month ->
                viewModel.setEndDate(
                    MonthYearDateModel(
                        month + 1,
                        year,
                    )
                )
            }
            // The launching screen receives RESULT_OK only on this event; other ways of leaving
            // set no result here.
            DismissEvent -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            ResetEvent -> onLoadingFinished()
        }.exhaustive()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh the bound
        // views.
        val dataBinding = WorkExperienceActivityBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@BuildWorkExperienceActivity
            setViewModel(viewModel)
        }
        setContentView(dataBinding.root)
        onBackPressedDispatcher.addCallback(backCallback)
        viewModel.apply {
            // Runs on every onCreate, including recreation, with the same intent extra each time.
            populate(workExperienceToEdit)
            getEvents().observe(this@BuildWorkExperienceActivity, stateObserver)
            // The activity title follows the view model's toolbar label.
            getToolbarLabel().observe(this@BuildWorkExperienceActivity, ::updateTitle)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled results, a missing extra, or an extra that is not an SCAutoSuggestModel;
        // unknown request codes are dropped silently.
        if (Activity.RESULT_OK == resultCode && data?.hasExtra(EXTRA_AUTO_SUGGEST_ITEM) == true) {
            val item = data.getSerializableExtra(EXTRA_AUTO_SUGGEST_ITEM) as? SCAutoSuggestModel ?: return
            // Only the suggestion's description is used, and it goes to the job title or the
            // company name depending on which request code came back.
            when (requestCode) {
                REQUEST_CODE_JOB_TITLE -> viewModel.setJobTitle(item.description)
                REQUEST_CODE_COMPANY_NAME -> viewModel.setCompanyName(item.description)
            }
        }
    }

    override fun onOrientationChanged() {
        viewModel.onRefresh()
    }

    private fun updateTitle(text: String) {
        title = text
    }

    companion object {
        private const val WORK_EXPERIENCE_TO_EDIT_ARGUMENT_KEY = "work_experience_to_edit"
        private const val SCREEN_TYPE_ARGUMENT_KEY = "screenType"
        private const val WORK_EXPERIENCE_FOR_PROFILE_SCREEN_TYPE_KEY = "workExperienceForProfile"
        private const val EXTRA_AUTO_SUGGEST_ITEM = "autoSuggestItem"
        /**
         * These two codes let onActivityResult tell job-title suggestions apart from company
         * suggestions.
         */
        private const val REQUEST_CODE_JOB_TITLE = 46
        private const val REQUEST_CODE_COMPANY_NAME = 47
    }
}
