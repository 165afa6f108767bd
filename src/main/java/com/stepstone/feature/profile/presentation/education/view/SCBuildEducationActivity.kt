/*
 * Hosts the add/edit education form. It reads the qualification list and an optional entry from
 * the intent extras, binds the layout to SCBuildEducationViewModel and seeds that ViewModel once.
 * The activity observes navigationEvents and toolbarTitle. Events open the degree picker, finish
 * with RESULT_OK, or end loading on error. A back-press callback asks for confirmation when the
 * ViewModel reports blank fields. Seeding is skipped on recreation, which is detected through the
 * retained non-configuration instance.
 */
package com.stepstone.feature.profile.presentation.education.view

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.extension.bundleToString
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.profile.presentation.education.navigation.SCEducationNavigator
import com.stepstone.feature.profile.presentation.education.viewmodel.SCBuildEducationViewModel
import profile.databinding.AddEducationBinding
import profile.R
import app.scope2.ScopeManager
import toothpick.ktp.delegate.EagerDelegateProvider
import javax.inject.Inject

class SCBuildEducationActivity : SCActivity() {

    @Inject
    lateinit var navigator: SCEducationNavigator


    private val softKeyboardUtil: SCSoftKeyboardUtil by EagerDelegateProvider(SCSoftKeyboardUtil::class.java)
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ScopeManager.getApplicationInstance(ViewModelFactory::class.java)
        ).get(
            SCBuildEducationViewModel::class.java
        )
    }

    /**
     * Null when the extra is absent or not an SCEducationItemModel, which loadEducation receives
     * as the add case.
     */
    private val educationToEdit by lazy {
        intent?.extras?.get("education_to_edit") as? SCEducationItemModel
    }

    /**
     * Unlike educationToEdit, a missing or mistyped list is fatal. First access, in initViewModel,
     * throws IllegalArgumentException that reports whether the key existed and dumps the extras.
     */
    private val qualifications: List<SCQualificationsDictionaryModel> by lazy {
        intent?.extras?.get("education_qualifications") as?
                List<SCQualificationsDictionaryModel> ?: run {
            throw IllegalArgumentException(
                "Value for key 'education_qualifications' " +
                        "was null. Key present: '${intent?.extras?.containsKey("education_qualifications")}'. " +
                        "Intent: ${intent}, intent extras: ${intent?.extras.bundleToString()}"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBinding()
        observeViewModel()
        // The ViewModel survives configuration changes, so it is seeded only when it was newly
        // created; reloading on recreation would overwrite the user's edits.
        if (lastCustomNonConfigurationInstance == null) {
            initViewModel()
        }
    }

    /**
     * Returning a non-null value makes lastCustomNonConfigurationInstance non-null after
     * recreation, which is what onCreate checks to skip reseeding.
     */
    @Suppress("DEPRECATION", "OverridingDeprecatedMember")
    override fun onRetainCustomNonConfigurationInstance(): Any? = true

    private fun initViewModel() {
        with(viewModel) {
            setEducationQualificationList(qualifications)
            loadEducation(educationToEdit)
        }
    }

    private fun observeViewModel() {
        viewModel.navigationEvents.observe(this, viewModelStateObserver)
        viewModel.toolbarTitle.observe(this) { updateTitle(it) }
    }

    private fun setupBinding() {
        AddEducationBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@SCBuildEducationActivity
            setViewModel(this@SCBuildEducationActivity.viewModel)
            setContentView(root)
        }
        onBackPressedDispatcher.addCallback(backPressCallback)
    }

    override fun onOrientationChanged() {
        viewModel.trackCancelIfNew()
    }

    /**
     * Back closes the form without saving; cancel only dismisses the dialog and keeps the edits.
     */
    private fun showDiscardDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.profile_work_experience_alert_title))
            .setMessage(getString(R.string.profile_work_experience_alert_text))
            .setPositiveButton(R.string.alert_button_back) { _, _ -> finish() }
            .setNegativeButton(R.string.generic_cancel) { _, _ -> }
            .show()
    }

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // With blank fields the user must confirm leaving through the dialog.
            if (viewModel.hasBlankFields()) {
                showDiscardDialog()
            } else {
                // The callback is disabled first so onBackPressed falls through to the default
                // handling instead of re-entering this callback.
                isEnabled = false
                this@SCBuildEducationActivity.onBackPressed()
            }
        }
    }

    /**
     * Calling exhaustive() makes the when an expression, so Kotlin requires every ScreenEvent case
     * to be handled.
     */
    private val viewModelStateObserver = Observer<SCBuildEducationViewModel.ScreenEvent> { viewState ->
        when (viewState) {
            is SCBuildEducationViewModel.ScreenEvent.ShowDegreeChoices -> {
                // The keyboard is hidden before the dialog opens so it does not cover the choice
                // list.
                softKeyboardUtil.hideKeyboard(this)
                showDegreeDialog(viewState.qualificationList, viewState.selectedQualification)
            }
            SCBuildEducationViewModel.ScreenEvent.FinishEvent -> {
                // RESULT_OK goes back to the caller that started this screen with request code 50
                // or 51.
                setResult(Activity.RESULT_OK)
                finish()
            }
            SCBuildEducationViewModel.ScreenEvent.ErrorEvent -> {
                // An error only ends the loading state; the screen stays open.
                onLoadingFinished()
            }
        }.exhaustive()
    }


    private fun showDegreeDialog(list: List<String>, selectedItemPosition: Int) {
        // selectedItemPosition preselects a choice. Save reads the list view's checked position,
        // which is -1 when nothing is checked, and forwards it to selectQualification. Cancel has
        // no listener and only dismisses.
        MaterialAlertDialogBuilder(this).setTitle(R.string.profile_education_add_education_degree)
            .setPositiveButton(R.string.generic_save) { dialog, _ ->
                viewModel.selectQualification((dialog as AlertDialog).listView.checkedItemPosition)
            }
            .setNegativeButton(R.string.generic_cancel, null)
            .setSingleChoiceItems(list.toTypedArray(), selectedItemPosition, null)
            .show()
    }

    private fun updateTitle(title: String) {
        setTitle(title)
    }
}
