/*
 * Validates a job title chosen from a loaded list against the typed query. jobTitle is a
 * SingleLiveEvent, but computeState reads its current value directly. The title counts only if a
 * loaded entry matches the selected name and that entry's name also equals currentQuery.
 * currentQuery must be set before the state is computed.
 */
package zenteto.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resources10.StringResources as ZenteToStrings
import app.state.BaseViewModel
import app.state.ValidationState
import app.survey.Named
import app.survey.SCJobTitleAnswer
import app.lifecycle2.SingleLiveEvent

data class JobTitleForm(
    val jobTitle: SingleLiveEvent<Named> = SingleLiveEvent(),
    var currentQuery: String = "",
    private val jobTitles: MutableLiveData<List<SCJobTitleAnswer>>
) : BaseViewModel() {

    override val sources: List<LiveData<out Any>> get() = listOf(jobTitle)

    /**
     * If no loaded entry matches, including when the jobTitles list is null, the first check
     * fails. If a title is found but its name differs from currentQuery, the second check fails.
     */
    override fun computeState(): ValidationState = when {

        isJobTitleMissing(findMatchingJobTitle()) -> ValidationState.Invalid(
            ZenteToStrings.salary_planner_validation_error_input_empty_field
        )

        isJobTitleMismatch(findMatchingJobTitle()) -> ValidationState.Invalid(
            ZenteToStrings.salary_planner_validation_error_input_empty_field
        )

        else -> ValidationState.Valid
    }

    // First loaded job title whose name equals the selected job title's name
    fun findMatchingJobTitle() = jobTitles.value?.firstOrNull { it.name == jobTitle.value?.name }

    private fun isJobTitleMissing(jobTitle: SCJobTitleAnswer?) = jobTitle == null

    /**
     * A null argument also compares unequal here, but the missing check is evaluated first.
     */
    private fun isJobTitleMismatch(jobTitle: SCJobTitleAnswer?) = jobTitle?.name != currentQuery

    override fun toString(): String =
        "SCJobTitle(jobTitle=$jobTitle, currentQuery=$currentQuery, jobTitles=$jobTitles)"

}
