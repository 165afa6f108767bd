/*
 * Validates the field-of-study answer. The answer is required unless isHigherQualification is
 * false, so the check follows a flag owned elsewhere. The field is cleared on request when
 * shouldClear holds true. Only fields is listed as a source.
 */
package app.qualification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.answer.Answer
import app.answer.AnswerOptionKeys
import app.resources10.StringResources as ZenteToStrings
import app.state.BaseViewModel
import app.state.ValidationState
import app.state.ValidationState.Invalid
import app.state.ValidationState.Valid

class QualificationValidator(
    val fields: MutableLiveData<Answer> = MutableLiveData(),
    private val isHigherQualification: LiveData<Boolean>,
    private val shouldClear: LiveData<Boolean>
) : BaseViewModel() {

    private fun emptyFieldError(): ValidationState = when {
        fields.value == null -> Invalid(ZenteToStrings.salary_planner_validation_error_input_empty_field)
        else -> Valid
    }

    /**
     * A null flag takes the else branch, so the answer is still required until the flag is known
     * to be false.
     */
    override fun computeState(): ValidationState = when (isHigherQualification.value) {
        false -> Valid
        else -> emptyFieldError()
    }

    override val sources: List<LiveData<out Any>> get() = listOf(fields)

    fun clearIfNeeded() {
        // Throws a NullPointerException via !! when shouldClear has no value yet.
        if (shouldClear.value!!) {
            fields.value = null
        }
    }

    /**
     * Returns the option key of the selected answer, or null if none is selected.
     */
    fun getQualificationText(): String? {
        return fields.value?.let(AnswerOptionKeys::keyOf)
    }

}
