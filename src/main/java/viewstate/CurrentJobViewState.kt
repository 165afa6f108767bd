/*
 * Holds the employment status answer and derives workType from it with Transformations.map and
 * WorkTypeAnswer.of; as usual for map, workType only follows the status while it is observed.
 * Validation looks only at whether a status is set: null gives Invalid with the empty-field
 * message, and any answer gives Valid.
 */
package viewstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.answer.AnswerId
import app.resources10.StringResources as ZenteToStrings
import app.state.BaseViewModel
import app.state.ValidationState
import worktype.WorkTypeAnswer

/**
 * The current-job step's employment status question: valid once a status is chosen.
 */
class CurrentJobViewState(val employmentStatus: MutableLiveData<AnswerId> = MutableLiveData()) : BaseViewModel() {

    val workType: LiveData<WorkTypeAnswer> = Transformations.map(employmentStatus) { WorkTypeAnswer.of(it) }

    override val sources: List<LiveData<out Any>> get() = listOf(employmentStatus)

    override fun computeState(): ValidationState = if (employmentStatus.value == null) {
        ValidationState.Invalid(ZenteToStrings.salary_planner_validation_error_input_empty_field)
    } else {
        ValidationState.Valid
    }

    /**
     * The chosen answer's raw string id, or null when nothing is chosen.
     */
    fun selectedEmploymentStatus(): String? = employmentStatus.value?.value
}
