/*
 * Binds SCEducationViewModel to a RecyclerView list and to a navigator. Two streams are observed
 * with the activity's lifecycle. viewState drives the toolbar progress, the list and the error
 * screens. screenState opens the add or edit form, or a delete confirmation. The list is loaded on
 * every onCreate and again after a successful return from the form.
 */
package com.stepstone.feature.profile.presentation.education.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.scope2.ScopeManager
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.presentation.profile.RemoveProfileItemDialogFactory
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.profile.presentation.education.adapter.SCEducationAdapterItemListFactory
import com.stepstone.feature.profile.presentation.education.adapter.SCEducationRecyclerViewAdapter
import com.stepstone.feature.profile.presentation.education.navigation.SCEducationNavigator
import com.stepstone.feature.profile.presentation.education.viewmodel.SCEducationViewModel
import com.stepstone.feature.profile.presentation.education.viewmodel.SCEducationViewModel.ScreenState
import com.stepstone.feature.profile.presentation.education.viewmodel.SCEducationViewModel.ViewState
import profile.databinding.EducationActivityBinding
import toothpick.ktp.delegate.inject

/**
 * The education list of the profile: shows the entries, opens the add/edit form
 * (SCEducationNavigator, request codes 51/50) and reloads the list when the form reports RESULT_OK.
 */
class SCEducationActivity : SCActivity() {

    private val navigator by inject<SCEducationNavigator>()
    private val educationAdapter by inject<SCEducationRecyclerViewAdapter>()
    private val itemListFactory by inject<SCEducationAdapterItemListFactory>()
    private val removeDialogFactory by inject<RemoveProfileItemDialogFactory>()

    /** Shared with SCEducationRecyclerViewAdapter, which gets it from this activity the same way. */
    private val viewModel: SCEducationViewModel by lazy {
        // Created on first use with the application-wide factory and tied to this activity, so a
        // configuration change returns the same instance.
        ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java))
            .get(SCEducationViewModel::class.java)
    }

    /**
     * Assigned in onCreate before any observer is registered.
     */
    private lateinit var binding: EducationActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EducationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.educationRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@SCEducationActivity)
            adapter = educationAdapter
        }
        // The add button does not navigate by itself; navigation happens only when screenState
        // delivers ShowQualifications.
        binding.addButton.setOnClickListener { viewModel.showQualifications() }
        viewModel.viewState.observe(this) { renderViewState(it) }
        viewModel.screenState.observe(this) { handleScreenState(it) }
        // Called on every onCreate, so a recreated activity also requests a fresh load.
        viewModel.loadEducation()
    }

    override fun onOrientationChanged() {
        // On an orientation change only a page view is tracked.
        viewModel.trackPageView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 51: an education was added, 50: one was edited (see SCEducationNavigator).
        if (resultCode == RESULT_OK && (requestCode == 50 || requestCode == 51)) {
            // Other request codes, or a form closed without RESULT_OK, leave the list unchanged.
            viewModel.loadEducation()
        }
    }

    private fun renderViewState(state: ViewState) {
        when (state) {
            // Loading and Idle only toggle the toolbar progress; Success replaces the whole list
            // through submitList.
            ViewState.Loading -> showToolbarProgress()
            ViewState.Idle -> hideProgress()
            is ViewState.Success -> educationAdapter.submitList(itemListFactory.createItems(state.education))
            // A network error and a generic error open different screens, and neither clears the
            // rows already shown.
            ViewState.NetworkError -> navigator.showOtherErrorScreen()
            ViewState.GenericError -> navigator.showErrorScreen()
        }.exhaustive()
    }

    private fun handleScreenState(state: ScreenState) {
        when (state) {
            is ScreenState.ShowQualifications -> navigator.addEducation(state.educationQualifications)
            is ScreenState.EditEducationItem -> navigator.editEducation(state.educationItem, state.educationQualifications)
            is ScreenState.ConfirmDeleteEducation ->
                removeDialogFactory.createDialog(this, state.educationItem.schoolName) {
                    // An item without an id is never deleted, so confirming the dialog for it does
                    // nothing.
                    state.educationItem.id?.let { viewModel.deleteEducation(it) }
                }.show()
        }.exhaustive()
    }
}
