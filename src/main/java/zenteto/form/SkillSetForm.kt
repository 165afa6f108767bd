/*
 * Keeps a list of selected skills next to a single-event input field, and the step is valid only
 * while the list is non-empty. addSkill and removeSkill build a new list from a copy and assign
 * it, so each change sets a new value on selectedSkills. sources returns only inputSkill, not
 * selectedSkills.
 */
package zenteto.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resources10.StringResources as ZenteToStrings
import app.state.BaseViewModel
import app.state.ValidationState
import app.survey.SCSkillAnswer
import app.lifecycle2.SingleLiveEvent

data class SkillSetForm(
    val inputSkill: SingleLiveEvent<SCSkillAnswer> = SingleLiveEvent(),
    val selectedSkills: MutableLiveData<List<SCSkillAnswer>> = MutableLiveData<List<SCSkillAnswer>>().apply {
        value = listOf()
    },
) : BaseViewModel() {

    override val sources: List<LiveData<out Any>> get() = listOf(inputSkill)

    override fun computeState(): ValidationState =  when {
        selectedSkills.value.isNullOrEmpty() -> ValidationState.Invalid(ZenteToStrings.salary_planner_validation_error_input_empty_field)
        else -> ValidationState.Valid
    }

    fun addSkill(skill: SCSkillAnswer)  {
        // Copies the list and appends the skill, so duplicates are kept. A null list becomes a
        // one-element list.
        selectedSkills.value = selectedSkills.value?.toMutableList()?.let {
            it.add(skill)
            it.toList()
        } ?: listOf(skill)
    }

    fun clearSkills() {
        // Resets both fields, which leaves computeState reporting the empty-field error until a
        // skill is added.
        inputSkill.value = null
        selectedSkills.value = arrayListOf()
    }

    fun removeSkill(skill: SCSkillAnswer) {
        // remove drops only the first element equal to the skill. A null list stays null.
        selectedSkills.value = selectedSkills.value?.toMutableList()?.apply {
            remove(skill)
        }?.toList()
    }

    // Both getters return copies. This one turns a null list into an empty one, while
    // getSelectedSkillsCopy returns null.
    fun getSelectedSkillsOrEmpty() = selectedSkills.value?.toList() ?: emptyList()

    fun getSelectedSkillsCopy() = selectedSkills.value?.toList()

    fun isSelectedSkillsEmpty()  = selectedSkills.value?.isEmpty() ?: true

    override fun toString(): String = "SCSkillSet(inputSkill=$inputSkill, selectedSkills=$selectedSkills)"

}
