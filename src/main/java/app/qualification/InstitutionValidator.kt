/*
 * Validates the institution answer of a qualification form. An answer is required unless
 * isStudyTypeSpecified is false. A separate shouldClear flag lets callers wipe the answer. The
 * only source listed is institution, so a change to isStudyTypeSpecified alone is not among the
 * sources.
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

class InstitutionValidator(
    val institution: MutableLiveData<Answer> = MutableLiveData(),
    private val isStudyTypeSpecified: LiveData<Boolean>,
    private val shouldClear: LiveData<Boolean>
) : BaseViewModel() {

    private fun emptyInstitutionError(): ValidationState =
        when {
            institution.value == null -> Invalid(ZenteToStrings.salary_planner_validation_error_input_empty_field)
            else -> Valid
        }

    /**
     * Only an explicit false skips the check. True or null both fall to the else branch and demand
     * an institution.
     */
    override fun computeState(): ValidationState =
        when (isStudyTypeSpecified.value) {
            false -> Valid
            else -> emptyInstitutionError()
        }

    override val sources: List<LiveData<out Any>> get() = listOf(institution)

    fun clearIfNeeded() {
        // shouldClear must already hold a value; the !! throws a NullPointerException if it is
        // null.
        if (shouldClear.value!!) {
            institution.value = null
        }
    }

    /**
     * Maps the chosen answer to its option key through AnswerOptionKeys.keyOf, or returns null
     * when nothing is chosen.
     */
    fun getInstitutionName(): String? {
        return institution.value?.let(AnswerOptionKeys::keyOf)
    }

}
