/*
 * Validates a gross salary typed as text. The text is treated as yearly unless the type holds the
 * monthly survey type, in which case it is multiplied by 12 first. computeState picks the path,
 * and validateSalary applies the limits. getYearlySalary returns the same annualized figure.
 */
package salary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.answer.AnswerId
import app.resources10.StringResources as ZenteToStrings
import app.state.BaseViewModel
import app.state.ValidationState
import app.survey.model.SurveyType

data class GrossSalaryRule(val salary: MutableLiveData<String> = MutableLiveData(), private val type: MutableLiveData<AnswerId> = MutableLiveData()) :
    BaseViewModel() {

    /**
     * The checks run in a fixed order: empty, then below 1, then the two warning ranges, then
     * above 1,000,000. The empty check also lets later lines treat salary as non-null. With the
     * ranges from SalaryRanges.kt, 10000 warns, 20000 is Valid, 500000 warns and 1500000 is too
     * high.
     */
    private fun validateSalary(salary: String?): ValidationState =
        when {
            salary.isNullOrEmpty() -> ValidationState.Invalid(ZenteToStrings.salary_planner_validation_error_input_empty_field)
            salary.toLong() < 1 -> ValidationState.Invalid(ZenteToStrings.salary_planner_validation_error_value_too_low)
            getLowSalaryRange().min <= salary.toLong() && salary.toLong() <= getLowSalaryRange().max ->
                ValidationState.Warning(ZenteToStrings.salary_planner_validation_error_check_recommended)
            getHighSalaryRange().min <= salary.toLong() && salary.toLong() <= getHighSalaryRange().max ->
                ValidationState.Warning(ZenteToStrings.salary_planner_validation_error_check_recommended)
            salary.toLong() > 1_000_000L -> ValidationState.Invalid(ZenteToStrings.salary_planner_validation_error_value_too_high)
            else -> ValidationState.Valid
        }

    private fun validateMonthlySalary(): ValidationState {
        val salaryValue = salary.value
        if (salaryValue.isNullOrEmpty()) {
            return ValidationState.Invalid(ZenteToStrings.salary_planner_validation_error_input_empty_field)
        } else {
            return validateAnnualizedSalary(salaryValue)
        }
    }

    // Monthly amounts are checked against the yearly limits.
    private fun validateAnnualizedSalary(monthlySalary: String): ValidationState =
        validateSalary((monthlySalary.toLong() * 12).toString())

    override fun computeState() =
        try {
            // A monthly 1000 becomes 12000, which falls in the low range and yields a warning.
            if (type.value is SurveyType.MonthlyGrossSalary)
                validateMonthlySalary()
            else validateSalary(salary.value)
        } catch (e: NumberFormatException) {
            ValidationState.Invalid(ZenteToStrings.salary_planner_validation_error_input_empty_field)
        }

    override val sources: List<LiveData<out Any>> get() = listOf(salary)

    /**
     * Annual answers come back unchanged, while a monthly "2500" becomes "30000". The result is
     * null when no salary is set.
     */
    fun getYearlySalary() = if (type.value is SurveyType.MonthlyGrossSalary) salary.value?.let { toAnnualAmount(it) } else salary.value

    private fun toAnnualAmount(salary: String): String = (salary.toLong() * 12).toString()

    override fun toString() = "SCGrossSalary(salary=$salary, type=$type)"
}
