/*
 * Form input for a selected gender answer that validates as Invalid with an empty-field message
 * until a value is set, and Valid after.
 */
package app.profile.input

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.answer.AnswerId
import app.resources10.StringResources as ZenteToStrings
import app.state.BaseViewModel
import app.state.ValidationState

class GenderInput(val gender: MutableLiveData<AnswerId> = MutableLiveData()) : BaseViewModel() {

    override fun computeState(): ValidationState = if (gender.value == null) {
        ValidationState.Invalid(ZenteToStrings.salary_planner_validation_error_input_empty_field)
    } else {
        ValidationState.Valid
    }

    override val sources: List<LiveData<out Any>> get() = listOf(gender)

    fun getGenderName(): String? = gender.value?.value

    /**
     * Equality and hash use the gender LiveData object, not its current value, so two inputs match
     * only when their holders are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenderInput) return false

        if (gender != other.gender) return false

        return true
    }

    override fun hashCode(): Int {
        return gender.hashCode()
    }

    override fun toString(): String {
        return "SCGender(gender=$gender)"
    }
}
