/*
 * Validates the region or state answer and derives isStudiedAbroad from it. The answer is required
 * unless isHigherQualification is false. The flag follows isForeignRegion of the answer and
 * defaults to true. SCTypeOfStudy takes a LiveData<Boolean> named isStudiedAbroad, and there true
 * makes the type optional. On request, the answer is cleared when shouldClear holds true.
 */
package app.qualification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.answer.Answer
import app.answer.AnswerOptionKeys
import app.profile.isForeignRegion
import app.resources10.StringResources as ZenteToStrings
import app.state.BaseViewModel
import app.state.ValidationState
import app.state.ValidationState.Invalid
import app.state.ValidationState.Valid

class StudiedAbroadValidator(
    val state: MutableLiveData<Answer> = MutableLiveData(),
    val isStudiedAbroad: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply { value = true },
    private val isHigherQualification: LiveData<Boolean>,
    private val shouldClear: LiveData<Boolean>
) : BaseViewModel() {

    private fun emptyStateError(): ValidationState =
        when {
            state.value == null -> Invalid(ZenteToStrings.salary_planner_validation_error_input_empty_field)
            else -> Valid
        }

    init {
        // Constructor properties are set before init runs, so addSource links the real state and
        // flag even though init follows emptyStateError in the class.
        observeState()
    }

    // Only an explicit false skips the check; a null flag still requires an answer.
    override fun computeState(): ValidationState = when (isHigherQualification.value) {
        false -> Valid
        else -> emptyStateError()
    }

    override val sources: List<LiveData<out Any>> get() = listOf(state)

    fun clearIfNeeded() {
        // shouldClear must hold a value, or the !! throws a NullPointerException.
        if (shouldClear.value!!) {
            state.value = null
        }
    }

    fun getStateName(): String? {
        // Returns the option key of the chosen answer, or null when none is chosen.
        return state.value?.let(AnswerOptionKeys::keyOf)
    }

    private fun observeState() {
        isStudiedAbroad.addSource(state, ::onStateChanged)
    }

    private fun onStateChanged(answer: Answer?) {
        // For example, a foreign-region answer gives true, a domestic one gives false, and
        // clearing the answer to null gives true.
        isStudiedAbroad.value = answer?.isForeignRegion() ?: true
    }

}
