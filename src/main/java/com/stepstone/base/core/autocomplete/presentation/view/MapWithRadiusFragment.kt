/*
 * Shows a chosen location on a map with a circle whose radius the user sets with a slider, then
 * hands the location and radius back to the hosting container. onViewCreated finds the parent
 * container, wires the input field, confirm button and slider, starts observing the view model and
 * asks it to search for the selected description. When coordinates arrive, the embedded map is
 * fetched asynchronously, a circle and camera zoom are applied, and the map is kept. Later slider
 * changes pass through the view model's screen state to resize that circle and re-zoom the camera.
 */
package com.stepstone.base.core.autocomplete.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.stepstone.base.common.databinding.inflateBinding
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.autocomplete.presentation.view.map.addCircle
import com.stepstone.base.core.autocomplete.presentation.view.map.disableMapInteraction
import com.stepstone.base.core.autocomplete.presentation.view.map.updateCameraZoom
import com.stepstone.base.core.autocomplete.presentation.view.navigator.AutoCompleteNavigator
import com.stepstone.base.core.autocomplete.presentation.viewmodel.MapWithRadiusViewModel
import com.stepstone.base.core.common.extension.argNotNull
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import container.AutoCompleteContainer
import ui.mapradius.binding.MapWithRadiusBinding
import scope.getApplicationInstance
import app.drawables.LayoutIds
import app.drawables.ViewIds
import app.model.SCAutoSuggestModel
import toothpick.ktp.delegate.EagerDelegateProvider

class MapWithRadiusFragment : SCFragment() {

    /**
     * Created on first access, which happens in onCreateView when the binding receives the view
     * model. The factory comes from the application scope.
     */
    private val viewModel: MapWithRadiusViewModel by lazy {
        ViewModelProvider(
            this,
            getApplicationInstance(ViewModelFactory::class.java)
        ).get(MapWithRadiusViewModel::class.java)
    }

    private val navigator: AutoCompleteNavigator by EagerDelegateProvider(AutoCompleteNavigator::class.java)

    /**
     * Required argument: its description fills the input, seeds searchLocation and is passed back
     * on every navigation.
     */
    private val autoSuggestItem: SCAutoSuggestModel by argNotNull("autoSuggestItem")

    /**
     * Defaults to empty and is shown only when the item's description is empty.
     */
    private val autoSuggestHint: String by argNotNull("autoSuggestHint", "")

    private val componentType: SCAutoCompleteType by argNotNull("componentType")

    private val freeTextInputEnabled: Boolean by argNotNull("freeTextInputEnabled", true)

    private lateinit var binding: MapWithRadiusBinding

    /**
     * Stays null until the map callback adds the circle, so screen-state updates before then leave
     * the map untouched.
     */
    private var circle: Circle? = null

    /**
     * The last value reported by updateCameraZoom's callback, fed back into the next call. It is
     * null before the first zoom.
     */
    private var radius: Float? = null

    private lateinit var autoCompleteContainer: AutoCompleteContainer

    private var supportMapFragment: SupportMapFragment? = null

    /**
     * Assigned only at the end of the getMapAsync callback, so the observer skips re-zooming until
     * the map is ready.
     */
    private var googleMap: GoogleMap? = null

    private fun setupViews() {
        setupInputComponent()
        setupSearchButton()
        setupSlider()
    }

    private fun observeViewModel() {
        // Null coordinates are ignored, and each non-null emission runs showMap again.
        viewModel.coordinates.observe(viewLifecycleOwner, {coordinates ->
            coordinates?.let { showMap(coordinates) }
        })
        viewModel.screenState.observe(viewLifecycleOwner, { state ->
            state.radius?.let {
                circle?.let { updatedCircle ->
                    updatedCircle.radius = viewModel.getRadiusMeters()
                    googleMap?.let { map ->
                        map.updateCameraZoom(updatedCircle.center, viewModel.getRadiusMeters(), radius) { newRadius ->
                            radius = newRadius
                        }
                    }
                }
            }
        })
    }

    private fun showMap(coordinates: LatLng) {
        supportMapFragment = childFragmentManager.findFragmentById(ViewIds.map) as SupportMapFragment
        supportMapFragment?.getMapAsync{ map ->
            val activity = parentActivity

            map.addCircle(activity, coordinates, viewModel.getRadiusMeters()) { newCircle ->
                circle = newCircle
            }
            map.updateCameraZoom(coordinates, viewModel.getRadiusMeters(), radius) { newRadius ->
                radius = newRadius
            }

            // The lambda passed here is what fires the radius-confirmed tracking event.
            map.disableMapInteraction {
                viewModel.trackRadiusConfirmed()
            }

            googleMap = map
        }

        // Runs right away, before the asynchronous map callback has completed.
        viewModel.trackMapOpened()
    }

    private fun onRadiusSelected(value: Float) {
        // The slider position is truncated, so 3.7 becomes 3.
        viewModel.selectRadius(value.toInt())
        viewModel.trackRadiusCancelled()
    }

    private fun setupInputComponent() {
        // An empty description falls back to the hint; for example, "" with hint "City" shows
        // "City".
        val description = autoSuggestItem.description.ifEmpty { autoSuggestHint }
        with(binding.locationInput) {
            setText(description)
            setClickAction {
                navigator.navigateToAutocompleteFragment(
                    autoSuggestItem,
                    componentType,
                    autoSuggestHint,
                    freeTextInputEnabled
                )
            }
        }
    }

    private fun setupSlider() {
        // The range runs from 0 to the view model's maximum position in steps of 1. It starts at
        // the default position, or 0 if there is none.
        binding.radiusSlider.configureSlider(
            0f,
            viewModel.getMaxSliderPosition(),
            1f,
            viewModel.getDefaultSliderPosition() ?: 0f,
        ) { _, value, _ ->
            onRadiusSelected(value)
        }
    }

    private fun setupSearchButton() {
        binding.confirmButton.setClickAction {
            // The radius is read in kilometres at the moment of the tap, not when the slider last
            // moved.
            navigator.finishWithRadius(
                autoCompleteContainer,
                autoSuggestItem,
                componentType,
                viewModel.getRadiusKm()
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? SCAutoCompleteActivity)?.setContainerClickListener(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding<MapWithRadiusBinding, MapWithRadiusFragment>(inflater, container, LayoutIds.fragment_radius).apply {
            // This call is the first access of the lazy viewModel, so the view model is created
            // here.
            setViewModel(this@MapWithRadiusFragment.viewModel)
        }
        return binding.root
    }

    override fun getLayoutResId(): Int = LayoutIds.fragment_radius

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // autoCompleteContainer is lateinit and is read by the confirm button's click action.
        autoCompleteContainer = fragmentUtil.requireParent(this, AutoCompleteContainer::class.java)

        setupViews()
        // Observers are registered before the search starts, so the coordinates it produces reach
        // showMap.
        observeViewModel()
        viewModel.searchLocation(autoSuggestItem.description)

    }

    companion object
}
