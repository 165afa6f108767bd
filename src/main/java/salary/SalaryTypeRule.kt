/*
 * Holds whether the salary is annual or monthly, starting as annual. The rule itself never fails
 * validation.
 */
package salary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.answer.AnswerId
import app.state.BaseViewModel
import app.state.ValidationState
import app.survey.model.SurveyType

/**
 * The annual default means GrossSalaryRule-style checks start on the yearly path.
 */
data class SalaryTypeRule(val type: MutableLiveData<AnswerId> = MutableLiveData<AnswerId>().apply { value = SurveyType.AnnualGrossSalary }) :
    BaseViewModel() {
    override fun computeState() = ValidationState.Valid

    override val sources: List<LiveData<out Any>> get() = listOf(type)

    override fun toString() = "SCSalaryType(type=$type)"
}
