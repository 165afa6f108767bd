/*
 * Connects the LanguagesBaseViewModel that a subclass supplies to a RecyclerView list. The view
 * model's state, action and event streams are observed for the lifetime of the fragment's view.
 * State drives the loading indicator and either the list or an error screen. Actions open the
 * language list, the edit screen or a remove dialog. Events go to the host's NavigationListener.
 * Adapter clicks are routed back into the view model, and the adapter's callbacks are cleared when
 * the view is destroyed.
 */
package com.stepstone.feature.languagesui.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.languages.ui.ActivityLanguagesBinding
import app.resources.DrawableResources
import app.resources10.LayoutIds
import com.stepstone.base.common.component.SCSkipLastDividerDecoration
import com.stepstone.base.common.databinding.bindData
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.presentation.profile.RemoveProfileItemDialogFactory
import com.stepstone.feature.languagesui.adapter.LanguagesAdapterItemListFactory
import com.stepstone.feature.languagesui.adapter.LanguagesRecyclerViewAdapter
import com.stepstone.feature.languagesui.navigation.LanguagesNavigator
import com.stepstone.feature.languagesui.viewmodel.LanguagesBaseViewModel
import com.stepstone.feature.languagesui.viewmodel.LanguagesBaseViewModel.LanguageAction
import com.stepstone.feature.languagesui.viewmodel.LanguagesBaseViewModel.LanguagesState
import com.stepstone.feature.languagesui.viewmodel.LanguagesBaseViewModel.LanguagesViewEvent
import toothpick.ktp.delegate.inject

/**
 * The languages list shared by the profile and the CV verification: shows the view model's
 * languages, opens the add/edit screen (LanguagesNavigator, request codes 0x35/0x34) and refreshes
 * when it reports RESULT_OK. The host activity is told about loading through [LoadingListener] and
 * about the view model's events through [NavigationListener], where it implements them.
 */
abstract class LanguagesFragment : SCFragment() {

    /** Shows and hides the host's progress indicator. */
    interface LoadingListener {
        fun showLoading()
        fun hideLoading()
    }

    /** Told about the view model's events: languages complete, step finished, a language incomplete. */
    interface NavigationListener {
        fun onSaved()
        fun onDismissed()
        fun onCancelled()
    }

    /**
     * Each subclass supplies it, and it must be usable by onViewCreated, where it is bound and
     * observed.
     */
    abstract val viewModel: LanguagesBaseViewModel

    protected val navigator by inject<LanguagesNavigator>()
    protected val languagesAdapter by inject<LanguagesRecyclerViewAdapter>()
    private val itemListFactory by inject<LanguagesAdapterItemListFactory>()
    private val removeDialogFactory by inject<RemoveProfileItemDialogFactory>()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: ActivityLanguagesBinding

    override fun getLayoutResId(): Int = LayoutIds.fragment_languages

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = bindData(inflater, container, layoutResId)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is a field of the fragment and can outlive the view, so its click callbacks
        // are set for each view here and cleared in onDestroyView.
        languagesAdapter.onEditClick = viewModel::selectLanguage
        languagesAdapter.onRemoveClick = viewModel::deselectLanguage
        binding.languagesList.layoutManager = LinearLayoutManager(requireContext())
        binding.setAdapter(languagesAdapter)
        // The decoration skips the divider after the last row. setDrawable is skipped when
        // getDrawable gives null for the divider resource.
        binding.setComponent(SCSkipLastDividerDecoration(requireContext(), LinearLayout.VERTICAL).apply {
            ContextCompat.getDrawable(requireContext(), DrawableResources.sc_list_divider)?.let { setDrawable(it) }
        })
        binding.setViewModel(viewModel)
        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }
        viewModel.actions.observe(viewLifecycleOwner) { handleAction(it) }
        viewModel.events.observe(viewLifecycleOwner) { handleEvent(it) }
        // A refresh is requested only on a fresh start. When the fragment is recreated from saved
        // state, the list is rendered from whatever the observed state delivers.
        if (savedInstanceState == null) {
            viewModel.refresh()
        }
    }

    override fun onDestroyView() {
        // Clearing the callbacks drops the adapter's references to the view model methods that
        // were bound for this view.
        languagesAdapter.resetListeners()
        super.onDestroyView()
    }

    override fun onOrientationChanged() {
        viewModel.confirmSelection()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 0x35: a language was added, 0x34: one was edited (see LanguagesNavigator).
        if (resultCode == Activity.RESULT_OK && (requestCode == 0x35 || requestCode == 0x34)) {
            // Any other request code, or a result other than RESULT_OK, leaves the list as it is.
            viewModel.refresh()
        }
    }

    /** Called by the host when the user retries from an error screen. */
    fun onRetryRequested() {
        viewModel.refresh()
    }

    private fun renderState(state: LanguagesState) {
        // The activity is looked up on every state. A host that does not implement LoadingListener
        // simply shows no indicator.
        val loadingListener = activity as? LoadingListener
        // RetryState also counts as loading, so a retry shows the indicator and leaves the list
        // untouched.
        val isLoading = state == LanguagesState.LoadingState || state == LanguagesState.RetryState
        if (isLoading) loadingListener?.showLoading() else loadingListener?.hideLoading()
        when (state) {
            LanguagesState.LoadingState, LanguagesState.RetryState -> Unit
            // The empty state still submits the list the factory builds from no languages, which
            // replaces the old rows.
            LanguagesState.EmptyState -> languagesAdapter.submitList(itemListFactory.buildItemList(emptyList()))
            is LanguagesState.LoadedState -> languagesAdapter.submitList(itemListFactory.buildItemList(state.data))
            // Error and offline states keep the current rows and open different screens through
            // the navigator.
            LanguagesState.ErrorState -> navigator.showErrorScreen(this)
            LanguagesState.OfflineState -> navigator.showAlternateErrorScreen(this)
        }.exhaustive()
    }

    private fun handleAction(action: LanguageAction) {
        // A deselect only shows a dialog. The view model changes the language from the callback
        // handed to the dialog, and an empty name is passed when the language has none.
        when (action) {
            is LanguageAction.ExcludedLanguagesAction -> navigator.startLanguagesList(this, action.excluded)
            is LanguageAction.SelectAction -> navigator.startLanguageEdit(this, action.language)
            is LanguageAction.DeselectAction ->
                removeDialogFactory.createDialog(requireContext(), action.language.name.orEmpty()) {
                    viewModel.changeLanguage(action.language)
                }.show()
        }.exhaustive()
    }

    private fun handleEvent(event: LanguagesViewEvent) {
        // Events are dropped silently when the host does not implement NavigationListener.
        val navigationListener = activity as? NavigationListener ?: return
        when (event) {
            LanguagesViewEvent.CloseEvent -> navigationListener.onSaved()
            LanguagesViewEvent.NavigateEvent -> navigationListener.onDismissed()
            LanguagesViewEvent.ShowErrorEvent -> navigationListener.onCancelled()
        }.exhaustive()
    }
}
