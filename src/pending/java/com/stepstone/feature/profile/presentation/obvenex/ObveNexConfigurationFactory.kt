package com.stepstone.feature.profile.presentation.obvenex

import app.res2.DrawableIds
import app.res2.QuestionnaireStrings
import toothpick.InjectConstructor
import app.obvenex.AutoSuggestParams
import app.obvenex.ObveNexConfiguration

/**
 * Builds the texts, icon and auto-suggest parameters that let one work preferences screen serve
 * either job titles or job locations.
 */
@InjectConstructor
class ObveNexConfigurationFactory {

    /**
     * The empty and filled call-to-action texts are set separately, so the button label can change
     * once entries exist.
     */
    fun createJobTitleConfiguration(): ObveNexConfiguration =
        ObveNexConfiguration(
            ctaEmpty = QuestionnaireStrings.profile_job_preferences_desired_jobs_cta_empty,
            ctaFilled = QuestionnaireStrings.profile_job_preferences_desired_jobs_cta_filled,
            headerTitle = QuestionnaireStrings.profile_job_preferences_desired_jobs_title,
            headerText = QuestionnaireStrings.profile_job_preferences_desired_jobs_text,
            headerIcon = DrawableIds.ic_job_title_stst,
            autoSuggestParams = AutoSuggestParams.jobTitle()
        )

    fun createJobLocationConfiguration(): ObveNexConfiguration =
        ObveNexConfiguration(
            ctaEmpty = QuestionnaireStrings.profile_job_preferences_desired_locations_cta_empty,
            ctaFilled = QuestionnaireStrings.profile_job_preferences_desired_locations_cta_filled,
            headerTitle = QuestionnaireStrings.profile_job_preferences_desired_locations_title,
            headerText = QuestionnaireStrings.profile_job_preferences_desired_locations_text,
            headerIcon = DrawableIds.ic_job_location_stst,
            autoSuggestParams = AutoSuggestParams.jobLocation()
        )
}
