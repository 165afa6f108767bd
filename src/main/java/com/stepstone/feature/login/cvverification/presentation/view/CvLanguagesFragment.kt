/*
 * Adapts the shared languages screen to the CV verification flow. It reads loading state and
 * navigation events from the activity-scoped verification view model and turns them into FAB
 * visibility and edit mode on its own fragment-scoped languages view model. The back-press
 * callback and both observers are registered in onViewCreated against the view lifecycle, so they
 * only work while a view exists.
 */
package com.stepstone.feature.login.cvverification.presentation.view

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.buttons.ButtonsViewModel
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.languagesui.view.LanguagesFragment
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvLanguagesViewModel
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvVerificationViewModel
import injection.appInstance

class CvLanguagesFragment : LanguagesFragment() {

    /**
     * Scoped to parentActivity, so this fragment shares one instance with the other screens of
     * that activity; languagesViewModel below is scoped to this fragment instead.
     */
    private val verificationViewModel: CvVerificationViewModel by lazy {
        ViewModelProvider(parentActivity, appInstance(ViewModelFactory::class.java))[CvVerificationViewModel::class.java]
    }

    private val languagesViewModel: CvLanguagesViewModel by lazy {
        ViewModelProvider(this, appInstance(ViewModelFactory::class.java))[CvLanguagesViewModel::class.java]
    }

    override val viewModel: CvLanguagesViewModel get() = languagesViewModel
    /**
     * Back presses are swallowed while verification is loading. Otherwise the callback disables
     * itself before calling onBackPressed, because while enabled it would receive that same back
     * press again.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!verificationViewModel.isLoading()) {
                isEnabled = false
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        observeViewModels()
    }

    private fun observeViewModels() {
        verificationViewModel.run {
            viewState.observe(viewLifecycleOwner) { it.handleLoading() }
            navigation.observe(viewLifecycleOwner) { it.handleNavigation() }
        }
    }

    private fun ButtonsViewModel.handleLoading() {
        when {
            isEditingEnabled -> binding.fab.show()
            else -> {
                // The adapter is not told which rows changed, so every row is rebound when editing
                // is turned off.
                binding.fab.hide()
                languagesAdapter.notifyDataSetChanged()
            }
        }.exhaustive
    }

    private fun CvVerificationViewModel.NavigationEvent.handleNavigation() {
        when (this) {
            // NavigateForward enables editing on the languages view model and NavigateBack
            // disables it.
            CvVerificationViewModel.NavigationEvent.NavigateForward -> viewModel.enableEditing()
            CvVerificationViewModel.NavigationEvent.NavigateBack -> viewModel.disableEditing()
        }.exhaustive
    }
}
