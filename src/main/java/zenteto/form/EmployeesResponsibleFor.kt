/*
 * Validates the employees-responsible-for answer, but only while the managerial-responsibility
 * flag is true. computeState reads both LiveData fields, and it accepts the step whenever that
 * flag is false. sources returns only employeesResponsibleFor, so the flag is not among the listed
 * sources.
 */
package zenteto.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resources10.StringResources as ZenteToStrings
import app.state.BaseViewModel
import app.state.ValidationState
import app.answer.AnswerId

data class EmployeesResponsibleFor(
    val employeesResponsibleFor: MutableLiveData<AnswerId> = MutableLiveData(),
    private val selectedManagerialResponsibility : MutableLiveData<Boolean>  = MutableLiveData(),
) : BaseViewModel() {

    override val sources: List<LiveData<out Any>> get() = listOf(employeesResponsibleFor)

    /**
     * The checks run in order: a false flag is valid, and a true flag with an answer set is valid.
     * Every other case gets the same empty-field error, including a null flag, because a null flag
     * matches neither true nor false.
     */
    override fun computeState(): ValidationState = when {
        isNotManagerial() -> ValidationState.Valid
        hasEmployeesResponsible() -> ValidationState.Valid
        isNoEmployeesSelected() -> ValidationState.Invalid(ZenteToStrings.salary_planner_validation_error_input_empty_field)
        else -> ValidationState.Invalid(ZenteToStrings.salary_planner_validation_error_input_empty_field)
    }

    private fun isNoEmployeesSelected(): Boolean {
        return (selectedManagerialResponsibility.value == true
                && employeesResponsibleFor.value == null)
    }

    private fun hasEmployeesResponsible(): Boolean {
        return selectedManagerialResponsibility.value == true
                && employeesResponsibleFor.value != null
    }


    private fun isNotManagerial() = selectedManagerialResponsibility.value == false


    fun getSelectedResponsibility(): String? {
        // Gives the answer's value only while the flag is true. For example, a false flag with an
        // answer still set returns null.
        return if (selectedManagerialResponsibility.value == true) employeesResponsibleFor.value?.value else null
    }

    override fun toString(): String =
        "SCEmployeesResponsibleFor(employeesResponsibleFor=$employeesResponsibleFor, selectedManagerialResponsibility=$selectedManagerialResponsibility)"

}
