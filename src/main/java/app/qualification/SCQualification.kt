/*
 * Holds the top-level qualification answer, which is always required, and derives
 * isHigherQualification from it. A MediatorLiveData watches qualification and sets the flag to
 * whether the answer is an education level. The flag is a LiveData<Boolean>, the same type the
 * other validators in this package take as their isHigherQualification input.
 */
package app.qualification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.answer.Answer
import app.answer.AnswerOptionKeys
import app.profile.isEducationLevel
import app.resources10.StringResources as ZenteToStrings
import app.state.BaseViewModel
import app.state.ValidationState
import app.state.ValidationState.Invalid
import app.state.ValidationState.Valid

data class SCQualification(
    val qualification: MutableLiveData<Answer> = MutableLiveData(),
    val isHigherQualification: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply { value = false }
) : BaseViewModel() {

    // The source is registered at construction. MediatorLiveData only forwards changes from it
    // while the mediator itself has an active observer.
    init {
        observeQualification()
    }

    override fun computeState(): ValidationState = when {
        qualification.value == null -> Invalid(ZenteToStrings.salary_planner_validation_error_input_empty_field)
        else -> Valid
    }

    // Only qualification is listed; the derived flag is not a source.
    override val sources: List<LiveData<out Any>> get() = listOf(qualification)

    fun getQualificationText(): String? {
        return qualification.value?.let(AnswerOptionKeys::keyOf)
    }

    private fun observeQualification() {
        isHigherQualification.addSource(qualification, ::onQualificationChanged)
    }

    // Recomputes the flag from each answer; an education-level answer sets it to true, and any
    // other sets it to false.
    private fun onQualificationChanged(qualification: Answer) {
        isHigherQualification.value = qualification.isEducationLevel()
    }

}
