/*
 * Holds the type-of-study answer and derives isStudyTypeSpecified from it through a
 * MediatorLiveData. It also remembers the last type the mediator delivered. The type is required
 * unless isStudiedAbroad is true. It is cleared on request when shouldClear holds true.
 */
package app.qualification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.answer.AnswerId
import app.profile.isListedInstitute
import app.resources10.StringResources as ZenteToStrings
import app.state.BaseViewModel
import app.state.ValidationState
import app.state.ValidationState.Invalid
import app.state.ValidationState.Valid

data class SCTypeOfStudy(
    val type: MutableLiveData<AnswerId> = MutableLiveData(),
    val isStudyTypeSpecified: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply { value = false },
    var previousTypeOfStudy: AnswerId? = null,
    private val isStudiedAbroad: LiveData<Boolean>,
    private val shouldClear: LiveData<Boolean>
) : BaseViewModel() {

    init {
        observeType()
    }

    // True makes the type optional. False or null fall to emptyTypeError and require a type.
    override fun computeState(): ValidationState =
        when (isStudiedAbroad.value) {
            true -> Valid
            else -> emptyTypeError()
        }

    override val sources: List<LiveData<out Any>> get() = listOf(type)

    fun clearIfNeeded() {
        // The !! throws a NullPointerException if shouldClear has no value yet.
        if (shouldClear.value!!) {
            type.value = null
        }
    }

    fun getTypeName(): String? {
        // Returns the raw value of the selected AnswerId, or null when no type is set.
        return type.value?.value
    }

    private fun emptyTypeError(): ValidationState =
        when {
            type.value == null -> Invalid(ZenteToStrings.salary_planner_validation_error_input_empty_field)
            else -> Valid
        }

    private fun observeType() {
        // Updates arrive only while isStudyTypeSpecified has an active observer, as
        // MediatorLiveData only observes its sources then.
        isStudyTypeSpecified.addSource(type, ::onTypeChanged)
    }

    private fun onTypeChanged(type: AnswerId?) {
        // A null type, or one not listed as an institute, yields false; a listed-institute type
        // yields true.
        isStudyTypeSpecified.value = type?.isListedInstitute() ?: false
        // The parameter shadows the property, so this.type.value reads the LiveData. The stored
        // value is the one just delivered, not the one before it.
        previousTypeOfStudy = this.type.value
    }

    // True only when type now differs from the last value stored by onTypeChanged or set directly.
    // For example, a change made while the mediator was inactive counts as changed.
    fun isTypeChanged(): Boolean {
        return previousTypeOfStudy != type.value
    }

}
