/*
 * Validates the variable pay amount entered as text, applying only an emptiness check and an upper
 * limit of 1,000,000.
 */
package salary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resources10.StringResources as ZenteToStrings
import app.state.BaseViewModel
import app.state.ValidationState

data class SalaryVariablesRule(val variables: MutableLiveData<String> = MutableLiveData()) :
    BaseViewModel() {

    override fun computeState() =
        try {
            val value = variables.value
            // For example, "1000001" is too high, while "0" and "-5" are Valid because no lower
            // limit is checked.
            when {
                value.isNullOrEmpty() -> ValidationState.Invalid(ZenteToStrings.salary_planner_validation_error_input_empty_field)
                value.toLong() > 1_000_000L -> ValidationState.Invalid(ZenteToStrings.salary_planner_validation_error_value_too_high)
                else -> ValidationState.Valid
            }
        } catch (e: NumberFormatException) {
            ValidationState.Invalid(ZenteToStrings.salary_planner_validation_error_input_empty_field)
        }

    override val sources: List<LiveData<out Any>> get() = listOf(variables)

    fun getVariablesValue(): String? = variables.value

    override fun toString() = "SCSalaryVariables(variables=$variables)"
}
