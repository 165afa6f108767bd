/*
 * Maps the yes/no responsible flag, which starts as false, to the matching answer value from a
 * list of answers. Unlike the other forms, this class does not extend BaseViewModel and has no
 * validation.
 */
package zenteto.form

import androidx.lifecycle.MutableLiveData
import app.survey.ResponsibilityForEmployee
import app.answer.Answer

data class ManagerialResponsibilityForm(
    val responsible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    },
    private val managerialResponsibility: MutableLiveData<List<Answer>> = MutableLiveData(),
) {

    fun getResponsibilityName(): String? {
        // Casts every answer id to ResponsibilityForEmployee, so an id of any other type throws.
        // Returns null when the list is unset or when no entry's responsible equals the flag.
        return managerialResponsibility.value?.map { it.id as ResponsibilityForEmployee }?.firstOrNull { it.responsible == responsible.value}?.value
    }

    override fun toString(): String =
        "SCManagerialResponsibility(responsible=$responsible, managerialResponsibility=$managerialResponsibility)"
}
