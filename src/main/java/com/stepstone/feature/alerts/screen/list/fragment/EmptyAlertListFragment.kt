/*
 * Shows the empty alert list screen and binds its layout to EmptyAlertListViewModel. Once the view
 * exists, it observes the model's state and asks the model to load a recent search. When the model
 * reports a recent search, the container becomes clickable. A click checks Google Play services
 * first, then either opens search with that criteria id or shows the availability error dialog.
 * The binding is set in onCreateView, the observer is attached in onViewCreated and removed in
 * onDestroyView, so any event that arrives finds the binding ready.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import alerts.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import alert.databinding.EmptyAlertListBinding
import com.stepstone.base.common.databinding.inflateBinding
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.stepstone.feature.alerts.presentation.navigator.AlertNavigator
import toothpick.ktp.delegate.inject

internal class EmptyAlertListFragment : SCFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws, and both
     * the observer and wrapImageSize depend on it.
     */
    lateinit var binding: EmptyAlertListBinding
    private val viewModel by inject<EmptyAlertListViewModel>()
    private val alertNavigator by inject<AlertNavigator>()
    private val googleApiAvailability by inject<SCGoogleApiAvailability>()

    /**
     * One shared observer instance, so it can be removed later; an AvailableRecentSearch replaces
     * the container's click listener with one bound to that event's criteria id, while Hidden
     * leaves any earlier listener in place.
     */
    private val observer = Observer<EmptyAlertListViewModel.ViewEvent> { event ->
        when (event) {
            is EmptyAlertListViewModel.ViewEvent.AvailableRecentSearch -> {
                with(binding) {
                    container.setOnClickListener {
                        onRecentSearchClicked(event.criteriaId, it)
                    }
                }
            }
            EmptyAlertListViewModel.ViewEvent.Hidden -> {
                // do nothing
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_empty_alert_list

    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): EmptyAlertListBinding {
        return inflateBinding<EmptyAlertListBinding>(
                inflater = inflater,
                container = container,
                layout = R.layout.fragment_empty_alert_list
        ).apply {
            // Setting a lifecycle owner lets data-binding expressions observe the view model's
            // LiveData and refresh while the view is alive.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@EmptyAlertListFragment.viewModel)
        }
    }

    /**
     * Forces the image view to wrap its content in both dimensions, overriding the size from the
     * layout, then requests a layout pass so the new params take effect.
     */
    private fun wrapImageSize() {
        with(binding.imageView) {
            layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            requestLayout()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        unobserveState()
        super.onDestroyView()
    }

    /**
     * Runs after onCreateView, so the binding is ready; the observer first receives the current
     * value (initially Hidden), and the load then updates texts and state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        wrapImageSize()
        observeViewModel()
        requestRecentSearch()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Navigation to search with criteriaId happens only in the Play services success callback; on
     * a Google API error the platform dialog is shown, if needed, against the hosting activity.
     */
    private fun onRecentSearchClicked(criteriaId: Int, view: View) {
        viewModel.checkGooglePlayServices(
                onSuccess = { alertNavigator.openSearchFromEmptyAlerts(criteriaId) },
                onGoogleApiError = { googleApiAvailability.showErrorDialogIfNeeded(requireActivity()) }
        )
    }

    /**
     * Called from onDestroyView before super, so no further events reach the observer once the
     * binding's view is being torn down.
     */
    private fun unobserveState() {
        viewModel.state.removeObserver(observer)
    }

    private fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner, observer)
    }

    private fun requestRecentSearch() {
        viewModel.loadRecentSearch()
    }
}
