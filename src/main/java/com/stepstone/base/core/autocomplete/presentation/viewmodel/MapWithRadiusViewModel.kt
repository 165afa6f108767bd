/*
 * Holds the state of a map screen where a location is looked up by name and a search radius is
 * picked on a slider. All state lives in one ScreenState inside mutableScreenState. searchLocation
 * and selectRadius replace it with copies, and the public LiveData fields derive coordinates,
 * visibility, enablement and a radius label from it. RadiusSliderValuesHelper maps slider
 * positions to radius values and supplies the default radius used until a position is selected.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import app.autocomplete.AutoCompleteCallbacks
import resources.Strings
import resources.Units

import com.google.android.gms.maps.model.LatLng
import com.stepstone.base.core.autocomplete.domain.interactor.GetCoordinatesFormLocationNameUseCase
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.common.extension.toVisibleOrInvisible

import toothpick.InjectConstructor

@InjectConstructor
class MapWithRadiusViewModel(
		private val eventTrackingRepository: AutoCompleteCallbacks,
		private val getCoordinatesFormLocationNameUseCase: GetCoordinatesFormLocationNameUseCase,
		private val resourcesRepository: SCResourcesRepository,
		private val radiusSliderValuesHelper: RadiusSliderValuesHelper
) : ViewModel() {

	/**
	 * fetchingCoordinates starts true, so the progress shows and the slider stays hidden and
	 * disabled until the first searchLocation finishes.
	 */
	data class ScreenState(
			val fetchingCoordinates: Boolean = true,
			val coordinates: LatLng? = null,
			val radius: Int? = null
	)

	private val mutableScreenState: MutableLiveData<ScreenState> = MutableLiveData<ScreenState>(
			ScreenState(radius = radiusSliderValuesHelper.getDefaultRadius())
	)
	val screenState: LiveData<ScreenState> by lazy { mutableScreenState }

	/**
	 * distinctUntilChanged keeps radius-only updates from re-emitting the same coordinates to
	 * observers.
	 */
	val coordinates: LiveData<LatLng?> = Transformations.distinctUntilChanged(
			Transformations.map(screenState) { screenState -> screenState.coordinates }
	)

	val progressVisibility: LiveData<Int> = Transformations.map(mutableScreenState) { screenState -> screenState.fetchingCoordinates.toVisibleOrInvisible() }

	/**
	 * The slider shows only after a lookup ends with coordinates; a failed lookup sets coordinates
	 * to null and hides it.
	 */
	val sliderVisibility: LiveData<Int> = Transformations.map(mutableScreenState) { screenState -> (!screenState.fetchingCoordinates && screenState.coordinates != null).toVisibleOrInvisible() }

	val sliderEnabled: LiveData<Boolean> = Transformations.map(mutableScreenState) { screenState -> !screenState.fetchingCoordinates }

	val inputEnabled: LiveData<Boolean> = Transformations.map(mutableScreenState) { screenState -> !screenState.fetchingCoordinates }

	/**
	 * The radius is used twice: once as the number in the text and once to pick the singular or
	 * plural unit string.
	 */
	val radiusLabel: LiveData<String> = Transformations.map(screenState) { screenState ->
		resourcesRepository.getFormattedString(
				Strings.autosuggest_radius_text,
				resourcesRepository.getString(Strings.label_radius),
				screenState.radius ?: radiusSliderValuesHelper.getDefaultRadius(),
				resourcesRepository.getQuantityString(
						Units.distance_unit,
						screenState.radius ?: radiusSliderValuesHelper.getDefaultRadius()
				)
		).format()
	}

	/**
	 * This is a getter, so each read rebuilds the map from config. For example, values [10, 25,
	 * 50] give {0 to 10, 1 to 25, 2 to 50}, and the map is empty when config hides the search
	 * radius.
	 */
	private val radiusOptions: HashMap<Int, Int>
		get() = radiusSliderValuesHelper.getRadiusOptions()

	/**
	 * With three radius values this returns 2.0; with none it returns -1.0.
	 */
	fun getMaxSliderPosition(): Float {
		return radiusSliderValuesHelper.getMaxSliderPosition()
	}

	// Slider position whose radius equals the default radius, or null if none matches
	fun getDefaultSliderPosition(): Float? {
		return radiusOptions.filterValues { value ->
			value == radiusSliderValuesHelper.getDefaultRadius()
		}.keys.firstOrNull()?.toFloat()
	}

	fun selectRadius(position: Int) {
		// A position missing from radiusOptions, such as any position when the map is empty,
		// leaves the state unchanged.
		val radius = radiusOptions[position]
		radius?.let {
			mutableScreenState.value = mutableScreenState.value?.copy(radius = it)
		}
	}

	fun searchLocation(locationName: String) {
		// Setting the fetch flag first disables the slider and the input while the lookup runs.
		// Both the success and the error path clear the flag.
		mutableScreenState.value = mutableScreenState.value?.copy(fetchingCoordinates = true)
		getCoordinatesFormLocationNameUseCase.executeWithActions(
				locationName,
				successAction = { coordinates ->
					mutableScreenState.value = mutableScreenState.value?.copy(fetchingCoordinates = false, coordinates = coordinates)
				},
				errorAction = {
					mutableScreenState.value = mutableScreenState.value?.copy(fetchingCoordinates = false, coordinates = null)
				}
		)
	}

	/**
	 * Returns the selected radius in km, or the default when none is set. For example, 25 makes
	 * getRadiusMeters return 25000.0.
	 */
	fun getRadiusKm() = mutableScreenState.value?.radius ?: radiusSliderValuesHelper.getDefaultRadius()

	fun getRadiusMeters() = (getRadiusKm() * 1000).toDouble()

	override fun onCleared() {
		super.onCleared()
		getCoordinatesFormLocationNameUseCase.dispose()
	}

	fun trackMapOpened() {
		eventTrackingRepository.onSuggestionsCleared()
	}

	fun trackRadiusConfirmed() {
		eventTrackingRepository.onInputCleared()
	}

	fun trackRadiusCancelled() {
		eventTrackingRepository.onInputFocused()
	}
}
