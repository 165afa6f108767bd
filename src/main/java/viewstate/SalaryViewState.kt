/*
 * Checks the hours a week only when the shared employment status is part time. Any other status is
 * valid whatever the field holds, and selectedHours then returns null. The status is read each
 * time computeState runs, while sources lists only hours. validate recomputes the state and also
 * writes it into liveData.
 */
package viewstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.answer.AnswerId
import app.resources10.StringResources as ZenteToStrings
import app.state.BaseViewModel
import app.state.ValidationState
import employment.EmploymentStatusMapping

/**
 * The hours a week of the current-job step: asked only for a part-time status, where they must be
 * a whole number of at least one.
 */
class SalaryViewState(
    val employmentStatus: LiveData<AnswerId>,
    val hours: MutableLiveData<String> = MutableLiveData()
) : BaseViewModel() {

    override val sources: List<LiveData<out Any>> get() = listOf(hours)

    override fun computeState(): ValidationState {
        if (!EmploymentStatusMapping.isPartTime(employmentStatus.value?.value)) return ValidationState.Valid
        // Example: "40" passes, while "0" and "-3" parse but fail the at-least-one check. "",
        // "abc", "2.5" and numbers beyond Int range all give null and the empty-field message.
        val value = hours.value?.toIntOrNull()
        return when {
            value == null -> ValidationState.Invalid(ZenteToStrings.salary_planner_validation_error_input_empty_field)
            value < 1 -> ValidationState.Invalid(ZenteToStrings.salary_planner_validation_error_value_too_low)
            else -> ValidationState.Valid
        }
    }

    /** Updates the state and returns it. */
    fun validate(): ValidationState = computeState().also { liveData.value = it }

    /** Only a part-time status sends its hours. */
    fun selectedHours(): String? =
        hours.value.takeIf { EmploymentStatusMapping.isPartTime(employmentStatus.value?.value) }
}
