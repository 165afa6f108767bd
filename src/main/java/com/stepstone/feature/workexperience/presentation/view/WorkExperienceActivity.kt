/*
 * Binds WorkExperienceViewModel to a RecyclerView list and routes the adapter's edit and remove
 * clicks, and the add button, into the view model. screenState carries ListState values that drive
 * the toolbar progress, the list and the error screens. screenEvent carries ScreenState values
 * that open the add or edit form or a delete confirmation, or finish the activity when
 * Unauthorized. The list is loaded on every onCreate and again after a successful return from the
 * form.
 */
package com.stepstone.feature.workexperience.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scope2.ScopeManager
import com.saongroup.careerjunction.R
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.presentation.profile.RemoveProfileItemDialogFactory
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.workexperience.navigation.WorkExperienceNavigator
import com.stepstone.feature.workexperience.presentation.adapter.WorkExperienceAdapterItemListFactory
import com.stepstone.feature.workexperience.presentation.adapter.WorkExperienceRecyclerViewAdapter
import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceViewModel
import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceViewModel.ListState
import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceViewModel.ScreenState
import toothpick.ktp.delegate.inject

/**
 * The work experience list of the profile: shows the entries, opens the add/edit form
 * (WorkExperienceNavigator, request codes 49/48) and reloads the list when the form reports RESULT_OK.
 */
class WorkExperienceActivity : SCActivity() {

    private val navigator by inject<WorkExperienceNavigator>()
    private val workExperienceAdapter by inject<WorkExperienceRecyclerViewAdapter>()
    private val itemListFactory by inject<WorkExperienceAdapterItemListFactory>()
    private val removeDialogFactory by inject<RemoveProfileItemDialogFactory>()

    /**
     * Created on first use and tied to this activity; the adapter callbacks below are bound to
     * this same instance.
     */
    private val viewModel: WorkExperienceViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java))
            .get(WorkExperienceViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_work_experience)
        // The method references hold the view model, so adapter clicks reach it directly without
        // passing through the activity.
        workExperienceAdapter.editListener = viewModel::onEditClicked
        workExperienceAdapter.removeListener = viewModel::onDeleteClicked
        findViewById<RecyclerView>(R.id.workExperienceRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@WorkExperienceActivity)
            adapter = workExperienceAdapter
        }
        findViewById<View>(R.id.workExperienceAddButton).setOnClickListener { viewModel.onAddNewClicked() }
        viewModel.screenState.observe(this) { renderListState(it) }
        viewModel.screenEvent.observe(this) { handleScreenEvent(it) }
        // Runs on every creation, including after a configuration change.
        viewModel.loadWorkExperiences()
    }

    override fun onOrientationChanged() {
        viewModel.trackPageView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 49: an entry was added, 48: one was edited (see WorkExperienceNavigator).
        if (resultCode == RESULT_OK && (requestCode == 48 || requestCode == 49)) {
            // Any other request code or result leaves the list unchanged.
            viewModel.loadWorkExperiences()
        }
    }

    /**
     * Each Content state replaces the whole list through submitList.
     */
    private fun renderListState(state: ListState) {
        when (state) {
            ListState.Loading -> showToolbarProgress()
            ListState.Idle -> hideProgress()
            is ListState.Content -> workExperienceAdapter.submitList(itemListFactory.createItemList(state.workExperience))
            // A network error opens the navigator's empty state and other errors open its error
            // state; the current rows stay in the adapter.
            ListState.NetworkError -> navigator.showEmptyState()
            ListState.Error -> navigator.showErrorState()
        }.exhaustive()
    }

    private fun handleScreenEvent(event: ScreenState) {
        when (event) {
            ScreenState.AddNew -> navigator.openAddScreen()
            is ScreenState.Edit -> navigator.openEditScreen(event.workExperience)
            is ScreenState.Delete ->
                removeDialogFactory.createDialog(this, event.workExperience.position) {
                    // The dialog is labelled with the entry's position field, and an entry without
                    // an id is not deleted.
                    event.workExperience.id?.let { viewModel.deleteWorkExperience(it) }
                }.show()
            // An Unauthorized event closes the screen rather than showing an error.
            ScreenState.Unauthorized -> finish()
        }.exhaustive()
    }
}
