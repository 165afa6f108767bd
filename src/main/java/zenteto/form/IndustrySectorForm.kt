/*
 * Holds the chosen industry-sector answer. The step is valid once any answer is set, and a null
 * answer gives the empty-field error.
 */
package zenteto.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resources10.StringResources as ZenteToStrings
import app.state.BaseViewModel
import app.state.ValidationState
import app.answer.Answer
import app.answer.AnswerOptionKeys

data class IndustrySectorForm(
    val industrySector: MutableLiveData<Answer> = MutableLiveData(),
) : BaseViewModel() {
    override val sources: List<LiveData<out Any>> get() = listOf(industrySector)

    /**
     * Returns null while nothing is selected. Otherwise it returns the key that
     * AnswerOptionKeys.keyOf gives for the answer.
     */
    fun getIndustrySectorName() = industrySector.value?.let { AnswerOptionKeys.keyOf(it) }

    override fun computeState(): ValidationState = when (industrySector.value) {
        null -> ValidationState.Invalid(ZenteToStrings.salary_planner_validation_error_input_empty_field)
        else -> ValidationState.Valid
    }

    override fun toString(): String = "SCIndustrySector(industrySector=$industrySector)"
}
