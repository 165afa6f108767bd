/*
 * Accepts a satisfaction answer only if it is one of four satisfaction options. Anything else,
 * including no answer, is reported with the empty-field message.
 */
package salary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.answer.AnswerId
import app.resources10.StringResources as ZenteToStrings
import app.state.BaseViewModel
import app.state.ValidationState
import app.survey.model.SatisfactionOption

data class SalarySatisfactionRule(val satisfaction: MutableLiveData<AnswerId> = MutableLiveData()) :
    BaseViewModel() {

    override fun computeState() =
        when (satisfaction.value) {
            is SatisfactionOption.SatHighest,
            SatisfactionOption.SatHigh,
            SatisfactionOption.SatLow,
            SatisfactionOption.SatLowest -> ValidationState.Valid
            else -> ValidationState.Invalid(ZenteToStrings.salary_planner_validation_error_input_empty_field)
        }

    override val sources: List<LiveData<out Any>> get() = listOf(satisfaction)

    /**
     * Returns the chosen answer's value text, or null when nothing is chosen.
     */
    fun getSatisfactionName(): String? = satisfaction.value?.value

    override fun toString() = "SCSalarySatisfaction(satisfaction=$satisfaction)"
}
