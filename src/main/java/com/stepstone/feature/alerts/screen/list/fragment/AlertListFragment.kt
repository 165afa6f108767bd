/*
 * Displays a list of alerts and reacts to a state stream from AlertListViewModel. On view creation
 * it subscribes to that state, asks the view model to load, builds the toolbar menu, wires the add
 * button, and hooks the adapter callbacks. Each state passes through stateObserver into
 * handleViewState, which either fills the adapter or swaps in the empty-list screen. Title taps,
 * overflow taps and list changes are routed to the view model, which decides through callbacks
 * whether to navigate, which menu to show, or where to scroll.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.mvp.HeaderComponent
import app.mvp.State
import app.alert.AlertItem
import app.alert.OpenAlertResultsModel
import app.resources10.LayoutIds
import app.resources12.Menus as MenuIds
import app.resources10.StringResources as TabIds
import app.drawable3.ViewIds
import alert.databinding.AlertListBinding
import com.stepstone.base.common.databinding.inflateBinding
import com.stepstone.base.common.fragment.ToolbarFragment
import com.stepstone.base.core.ui.utils.extensions.gone
import com.stepstone.base.core.ui.utils.extensions.visible
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.stepstone.feature.alerts.presentation.navigator.AlertNavigator
import com.stepstone.feature.alerts.presentation.navigator.AlertResultsNavigator
import com.stepstone.feature.alerts.presentation.navigator.AlertsSettingsNavigator
import com.stepstone.feature.alerts.screen.list.adapter.AlertsAdapter
import navigation.AlertLimitDialogFactory
import toothpick.ktp.delegate.inject

class AlertListFragment : ToolbarFragment<State<HeaderComponent>>() {

    private val viewModel: AlertListViewModel by inject()

    private val alertNavigator: AlertNavigator by inject()

    private val googleApiAvailability: SCGoogleApiAvailability by inject()

    private val settingsNavigator: AlertsSettingsNavigator by inject()

    private val alertResultsNavigator: AlertResultsNavigator by inject()
    private val alertLimitDialogFactory: AlertLimitDialogFactory by inject()

    private val alertsAdapter: AlertsAdapter by inject()

    private val alertListItemOverflowMenu: AlertListItemOverflowMenu by inject()

    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AlertListBinding

    override val titleResId: Int = TabIds.bottom_navigation_tab_alerts

    /**
     * A single observer instance is kept for the fragment's whole life, so the same object is
     * attached in observeState and detached in removeStateObserver.
     */
    private val stateObserver = Observer<AlertListViewModel.State> { handleViewState(it) }

    override fun getLayoutResId(): Int = LayoutIds.fragment_alert_list

    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AlertListBinding {
        // The binding is tied to viewLifecycleOwner rather than the fragment, so its bindings stop
        // when the view is destroyed even if the fragment survives.
        return inflateBinding<AlertListBinding>(inflater, container, LayoutIds.fragment_alert_list).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@AlertListFragment.viewModel)
            setAdapter(alertsAdapter)
        }
    }

    /**
     * The settings entry is added only when the view model allows it; otherwise the toolbar menu
     * stays as the layout left it.
     */
    private fun setupMenu(menu: Menu, inflater: MenuInflater) {
        if (viewModel.isAlertSettingsAvailable()) {
            inflater.inflate(MenuIds.fragment_notification_settings, menu)
            menu.findItem(ViewIds.menu_alert_notification_settings).setOnMenuItemClickListener {
                onMenuSettingsClick(it)
            }
        }
    }

    private fun setupClickListeners() {
        binding.addAlertFab.setOnClickListener { onAddAlertClick(it) }
    }

    /**
     * Despite the name, this hides alertList and shows fragmentContainer, which is where
     * showErrorState has the navigator place the empty-list screen.
     */
    private fun showList() {
        with(binding) {
            alertList.gone()
            fragmentContainer.visible()
        }
    }

    /**
     * Despite the name, this makes alertList visible and hides fragmentContainer, and showAlerts
     * calls it for every Data state.
     */
    private fun showEmptyScreen() {
        with(binding) {
            alertList.visible()
            fragmentContainer.gone()
        }
    }

    private fun observeViewModel() {
        // Start from an empty adapter list before wiring the callbacks
        alertsAdapter.submitList(null)
        // The view model gets the old and new lists plus scrollToAlert, and calls scrollToAlert
        // with whatever position it derives.
        alertsAdapter.currentListListener = { previousList, currentList ->
            viewModel.findFirstDifference(previousList, currentList, ::scrollToAlert)
        }
        alertsAdapter.itemOverflowListener = { alert, anchor ->
            handleAlertAction(alert, anchor)
        }
        alertsAdapter.titleClickListener = { alertId ->
            openAlertResults(alertId)
        }
    }

    /**
     * Loading and null render nothing, so the screen keeps whatever the last Data or Empty state
     * produced.
     */
    private fun handleViewState(state: AlertListViewModel.State?) {
        when (state) {
            is AlertListViewModel.State.Data -> showAlerts(state.items)
            AlertListViewModel.State.Empty -> showErrorState()
            // Nothing to render while idle
            AlertListViewModel.State.Loading -> Unit
            null -> Unit
        }
    }

    private fun scrollToAlert(position: Int) {
        binding.alertList.scrollToPosition(position)
    }

    /**
     * For an empty Data list, an empty list is submitted and notifyDataSetChanged is called as
     * well, which forces the RecyclerView to redraw even when the diff finds nothing to change.
     */
    private fun showAlerts(alerts: List<AlertItem>) {
        showEmptyScreen()
        if (alerts.isNotEmpty()) {
            alertsAdapter.submitList(alerts)
        } else {
            alertsAdapter.submitList(listOf())
            alertsAdapter.notifyDataSetChanged()
        }
    }

    private fun showErrorState() {
        this.showList()
        alertNavigator.showEmptyAlertList(this)
    }

    /**
     * inflateBinding already sets the lifecycle owner, view model and adapter, so the binding is
     * ready when the view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        removeStateObserver()
        super.onDestroyView()
    }

    /**
     * The observer is attached before loadAlerts, so states emitted by the load reach
     * handleViewState.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeState()
        loadAlerts()
        setupToolbar()
        setupClickListeners()
        observeViewModel()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupToolbar() {
        // Uses !! on the toolbar binding, so the layout must include a toolbar or this throws a
        // NullPointerException.
        val menu = binding.toolbar!!.root.menu
        val inflater = provideActivity().menuInflater
        setupMenu(menu, inflater)
    }

    /**
     * The menu click result is whatever openNotificationSettings returns, so that value decides
     * whether the click counts as handled.
     */
    private fun onMenuSettingsClick(item: MenuItem): Boolean {
        return settingsNavigator.openNotificationSettings()
    }

    private fun loadAlerts() {
        viewModel.loadAlertList()
    }

    private fun observeState() {
        viewModel.observeState().observe(viewLifecycleOwner, stateObserver)
    }

    /**
     * Navigation runs inside the callback, so results open only if checkAlertPrepared calls it
     * back.
     */
    private fun openAlertResults(alertId: String) {
        viewModel.checkAlertPrepared(alertId) {
            alertResultsNavigator.openAlertResults(
                activity = requireActivity(),
                openAlertResultsModel = OpenAlertResultsModel(alertId = alertId)
            )
        }
    }

    private fun openAlertSettings(alertId: String) {
        viewModel.checkAlertPrepared(alertId) {
            alertNavigator.openAlert(alertId)
        }
    }

    private fun showOverflowMenu(alertId: String, anchor: View) {
        alertListItemOverflowMenu.show(
            anchor = anchor,
            deleteAction = { viewModel.deleteEmailAlert(alertId) }
        )
    }

    /**
     * Which callback runs is up to onAlertMenuClicked: push alerts get edit and delete, while
     * email alerts get delete only.
     */
    private fun handleAlertAction(alert: AlertItem, anchor: View) {
        viewModel.onAlertMenuClicked(
            alert = alert,
            onPushMenuClickedAction = { showAlertOptionsMenu(alert.id, anchor) },
            onEmailMenuClickedAction = { showOverflowMenu(alert.id, anchor) }
        )
    }

    private fun showAlertOptionsMenu(alertId: String, anchor: View) {
        alertListItemOverflowMenu.show(
            anchor = anchor,
            editAction = { openAlertSettings(alertId) },
            deleteAction = { viewModel.deletePushAlert(alertId) }
        )
    }

    /**
     * Detaching the shared observer here lets the next onViewCreated attach it again to a new view
     * lifecycle owner.
     */
    private fun removeStateObserver() {
        viewModel.observeState().removeObserver(stateObserver)
    }

    /**
     * Each outcome gets its own callback. A new alert-limit dialog is created and shown with a
     * null second argument every time that error is reported.
     */
    private fun onAddAlertClick(v: View) {
        viewModel.checkAlertAvailability(
            onSuccess = { alertNavigator.openAlertList() },
            onGoogleApiError = { googleApiAvailability.showErrorDialogIfNeeded(requireActivity()) },
            onAlertLimitError = { alertLimitDialogFactory.createAlertLimitDialog(requireActivity(), null).show() }
        )
    }

    /**
     * Passes the "appEntranceSource" argument to the view model, or null when the fragment has no
     * arguments or that key is missing.
     */
    override fun onOrientationChanged() {
        viewModel.onAlertSelected(arguments?.getString("appEntranceSource"))
    }
}
