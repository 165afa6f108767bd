/*
 * Pairs an autocomplete type with the string resource used as the input's hint; the companion
 * factories build two presets, one with the Where type and one with JobTittle.
 */
package app.obvenex

import androidx.annotation.StringRes
import app.resources10.StringResources
import com.stepstone.base.domain.model.SCAutoCompleteType

data class AutoSuggestParams(
        val type: SCAutoCompleteType,
        @StringRes val hint: Int
) {

    companion object {
        fun createWhereParams() = AutoSuggestParams(SCAutoCompleteType.Where, StringResources.sc_lbl_form_job_search_where_hint)
        fun createJobTitleParams() = AutoSuggestParams(SCAutoCompleteType.JobTittle, StringResources.profile_work_experience_add_experience_job_title)
    }
}
