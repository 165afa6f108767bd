/*
 * Form input for a birth year answer: Invalid with an empty-field message while unset, Valid once
 * any answer is set.
 */
package app.profile.input

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.answer.Answer
import app.answer.AnswerOptionKeys
import app.resources10.StringResources as ZenteToStrings
import app.state.BaseViewModel
import app.state.ValidationState

class YearOfBirthInput(
        val year: MutableLiveData<Answer> = MutableLiveData()
) : BaseViewModel() {

    override fun computeState(): ValidationState = if (year.value == null) {
        ValidationState.Invalid(ZenteToStrings.salary_planner_validation_error_input_empty_field)
    } else {
        ValidationState.Valid
    }

    override val sources: List<LiveData<out Any>> get() = listOf(year)

    /**
     * Reads the answer's key and parses it; a key of "1990" gives 1990, while a non-numeric key or
     * no answer gives null.
     */
    fun getYearAsInt(): Int? = year.value?.let { AnswerOptionKeys.keyOf(it) }?.toIntOrNull()

    /**
     * Compares the year LiveData holder itself, not the selected answer.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YearOfBirthInput) return false

        if (year != other.year) return false

        return true
    }

    override fun hashCode(): Int {
        return year.hashCode()
    }

    override fun toString(): String {
        return "SCYearOfBirth(year=$year)"
    }
}
