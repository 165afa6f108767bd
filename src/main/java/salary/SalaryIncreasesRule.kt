/*
 * Requires that some answer about salary increases has been picked, and exposes that answer's
 * option key as a label. Any non-null answer counts as Valid.
 */
package salary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.answer.Answer
import app.answer.AnswerOptionKeys
import app.resources10.StringResources as ZenteToStrings
import app.state.BaseViewModel
import app.state.ValidationState

data class SalaryIncreasesRule(val salaryIncreases: MutableLiveData<Answer> = MutableLiveData()) :
    BaseViewModel() {

    override fun computeState() = when (salaryIncreases.value) {
        null -> ValidationState.Invalid(ZenteToStrings.salary_planner_validation_error_input_empty_field)
        else -> ValidationState.Valid
    }

    override val sources: List<LiveData<out Any>> get() = listOf(salaryIncreases)

    /**
     * Null when nothing has been chosen yet.
     */
    fun getSalaryIncreaseLabel() = salaryIncreases.value?.let { AnswerOptionKeys.keyOf(it) }

    override fun toString() = "SCSalaryIncreases(salaryIncreases=$salaryIncreases)"
}
