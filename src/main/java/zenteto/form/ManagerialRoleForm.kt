/*
 * Holds the chosen managerial-role answer id. The step is valid once an id is set, and null gives
 * the empty-field error.
 */
package zenteto.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resources10.StringResources as ZenteToStrings
import app.state.BaseViewModel
import app.state.ValidationState
import app.answer.AnswerId

data class ManagerialRoleForm(
    val managerialRole: MutableLiveData<AnswerId> = MutableLiveData(),
) : BaseViewModel() {

    override val sources: List<LiveData<out Any>> get() = listOf(managerialRole)

    override fun computeState(): ValidationState = when (managerialRole.value) {
        null -> ValidationState.Invalid(ZenteToStrings.salary_planner_validation_error_input_empty_field)
        else -> ValidationState.Valid
    }

    /**
     * Returns the id's own value, or null while nothing is selected. No AnswerOptionKeys lookup is
     * applied here.
     */
    fun getManagerialRoleName() = managerialRole.value?.value

    override fun toString(): String = "SCManagerialRole(managerialRole=$managerialRole)"
}
