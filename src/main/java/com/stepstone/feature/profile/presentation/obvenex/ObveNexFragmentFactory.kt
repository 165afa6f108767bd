/*
 * Creates an ObveNexFragment for either the job-title or the job-location work-preference field,
 * passing that field as the fragment's argument.
 */
package com.stepstone.feature.profile.presentation.obvenex

import com.stepstone.feature.profile.presentation.obvenex.view.ObveNexFragment
import toothpick.InjectConstructor
import app.obvenex.WorkPreferenceField

@InjectConstructor
class ObveNexFragmentFactory {

    fun createJobTitleFragment(): ObveNexFragment =
        ObveNexFragment.newInstance(WorkPreferenceField.JOB_TITLE)

    fun createJobLocationFragment(): ObveNexFragment =
        ObveNexFragment.newInstance(WorkPreferenceField.JOB_LOCATION)
}
