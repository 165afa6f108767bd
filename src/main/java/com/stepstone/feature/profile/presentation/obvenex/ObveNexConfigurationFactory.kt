/*
 * Builds the ObveNexConfiguration for the profile's desired-jobs screen and for its
 * desired-locations screen, each pairing string and drawable resources with an AutoSuggestParams.
 * The two methods differ only in which resources and which suggestion parameters they pick. Every
 * configuration carries two button labels, one for the empty state and one for when entries exist.
 */
package com.stepstone.feature.profile.presentation.obvenex

import app.res2.DrawableIds
import app.resources10.StringResources
import toothpick.InjectConstructor
import app.obvenex.AutoSuggestParams
import app.obvenex.ObveNexConfiguration

@InjectConstructor
class ObveNexConfigurationFactory {

    /**
     * Job-title suggestions go with the desired-jobs texts and icon.
     */
    fun createJobTitleConfiguration(): ObveNexConfiguration =
        ObveNexConfiguration(
            primaryButtonLabelForEmptyState = StringResources.profile_job_preferences_desired_jobs_cta_empty,
            primaryButtonLabel = StringResources.profile_job_preferences_desired_jobs_cta_filled,
            title = StringResources.profile_job_preferences_desired_jobs_title,
            emptyStateDescription = StringResources.profile_job_preferences_desired_jobs_text,
            emptyStateIcon = DrawableIds.ic_job_title_stst,
            autoSuggestParams = AutoSuggestParams.createJobTitleParams()
        )

    /**
     * Same shape as the job-title configuration, but it uses the where suggestion parameters and
     * the desired-locations texts and icon.
     */
    fun createJobLocationConfiguration(): ObveNexConfiguration =
        ObveNexConfiguration(
            primaryButtonLabelForEmptyState = StringResources.profile_job_preferences_desired_locations_cta_empty,
            primaryButtonLabel = StringResources.profile_job_preferences_desired_locations_cta_filled,
            title = StringResources.profile_job_preferences_desired_locations_title,
            emptyStateDescription = StringResources.profile_job_preferences_desired_locations_text,
            emptyStateIcon = DrawableIds.ic_job_location_stst,
            autoSuggestParams = AutoSuggestParams.createWhereParams()
        )
}
