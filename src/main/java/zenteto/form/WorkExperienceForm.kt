/*
 * Holds the chosen work-experience answer. The step is valid once an answer is set, and null gives
 * the empty-field error.
 */
package zenteto.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resources10.StringResources as ZenteToStrings
import app.state.BaseViewModel
import app.state.ValidationState
import app.answer.Answer
import app.answer.AnswerOptionKeys

data class WorkExperienceForm(
    val workExperience: MutableLiveData<Answer> = MutableLiveData(),
) : BaseViewModel() {

    override val sources: List<LiveData<out Any>> get() = listOf(workExperience)

    override fun computeState(): ValidationState = when (workExperience.value) {
        null -> ValidationState.Invalid(ZenteToStrings.salary_planner_validation_error_input_empty_field)
        else -> ValidationState.Valid
    }

    /**
     * Returns null while unset. Otherwise it returns the key that AnswerOptionKeys.keyOf gives for
     * the answer.
     */
    fun getWorkExperienceName() = workExperience.value?.let { AnswerOptionKeys.keyOf(it) }

    override fun toString(): String = "SCWorkExperience(workExperience=$workExperience)"

}
