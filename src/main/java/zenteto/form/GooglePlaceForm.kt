/*
 * Validates a place chosen from a loaded list of place answers against the text the user has
 * typed. computeState first finds the loaded entry whose name matches the selected place. It then
 * requires that entry to exist and its name to equal currentQuery. currentQuery is a plain var, so
 * it must be set before the state is computed.
 */
package zenteto.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resources10.StringResources as ZenteToStrings
import app.state.BaseViewModel
import app.state.ValidationState
import app.survey.SCGooglePlaceAnswer
import app.survey.Named

data class GooglePlaceForm(
    val googlePlace: MutableLiveData<Named> = MutableLiveData(),
    var currentQuery: String = "",
    private val googlePlaces: MutableLiveData<List<SCGooglePlaceAnswer>>
) : BaseViewModel() {

    override val sources: List<LiveData<out Any>> get() = listOf(googlePlace)

    /**
     * findMatchingPlace runs once for each check. For example, a selected name "A" that is found
     * in the list, with currentQuery "Ab", passes the first check and fails the second.
     */
    override fun computeState(): ValidationState = when {

        isPlaceMissing(findMatchingPlace()) -> ValidationState.Invalid(
            ZenteToStrings.salary_planner_validation_error_input_empty_field
        )

        isPlaceMismatch(findMatchingPlace()) -> ValidationState.Invalid(
            ZenteToStrings.salary_planner_validation_error_input_empty_field
        )

        else -> ValidationState.Valid
    }
    private fun isPlaceMissing(place: SCGooglePlaceAnswer?) = place == null
    /**
     * A null place also compares unequal here, but the missing check runs first, so only a found
     * place reaches this comparison.
     */
    private fun isPlaceMismatch(place: SCGooglePlaceAnswer?) = place?.name != currentQuery

    // First loaded place whose name equals the selected place's name
    fun findMatchingPlace() = googlePlaces.value?.firstOrNull { it.name == googlePlace.value?.name }

    override fun toString(): String =
        "SCGooglePlace(googlePlace=$googlePlace, currentQuery=$currentQuery, googlePlaces=$googlePlaces)"
}
