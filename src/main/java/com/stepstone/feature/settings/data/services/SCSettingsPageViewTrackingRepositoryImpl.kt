/*
 * Reports settings page views. Every method builds a command from string resources through
 * SCSettingsPageViewFactory and sends it with SCTrackerManager, and no state is kept between
 * calls. Most calls pass a tracking state together with a section value. The country and language
 * pickers pass the state alone.
 */
package com.stepstone.feature.settings.data.services

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.settings.util.analytics.command.pageview.factory.SCSettingsPageViewFactory

import javax.inject.Singleton

import app.resources10.StringResources

import rk.AlertRepository

import toothpick.InjectConstructor

/**
 * Singleton scope gives every injection site of AlertRepository the same instance and the same
 * tracker and factory.
 */
@InjectConstructor
@Singleton
class SCSettingsPageViewTrackingRepositoryImpl(
        private val trackerManager: SCTrackerManager,
        private val settingsPageViewFactory: SCSettingsPageViewFactory
) : AlertRepository {

    /**
     * The first resource names the tracked state, and the second is the section parameter value
     * attached to that state.
     */
    override fun trackAboutUs() = trackerManager.sendCommand(
        settingsPageViewFactory.createPageView(
            StringResources.sc_tracking_state_about_us,
            StringResources.sc_tracking_parameter_value_section_about_us
        )
    )

    override fun trackPrivacyStatement() = trackerManager.sendCommand(
        settingsPageViewFactory.createPageView(
            StringResources.sc_tracking_state_privacy_statement,
            StringResources.sc_tracking_parameter_value_section_privacy_statement
        )
    )

    override fun trackTermsAndConditions() = trackerManager.sendCommand(
        settingsPageViewFactory.createPageView(
            StringResources.sc_tracking_state_terms_and_conditions,
            StringResources.sc_tracking_parameter_value_section_terms_and_conditions
        )
    )

    override fun trackOptions() = trackerManager.sendCommand(
        settingsPageViewFactory.createPageView(
            StringResources.sc_tracking_state_options,
            StringResources.sc_tracking_parameter_value_section_options
        )
    )

    /**
     * Only a state resource is given here, so the page view carries no section value.
     */
    override fun trackChooseCountry() = trackerManager.sendCommand(
        settingsPageViewFactory.createPageView(StringResources.sc_tracking_state_choose_country)
    )

    override fun trackChooseLanguage() = trackerManager.sendCommand(
        settingsPageViewFactory.createPageView(StringResources.sc_tracking_state_choose_language)
    )
}
