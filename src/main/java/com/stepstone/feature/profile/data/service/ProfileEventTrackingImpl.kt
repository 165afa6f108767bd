/*
 * Turns profile-screen user actions and CV-parsing outcomes into analytics commands and hands each
 * one to the shared tracker manager. Most public methods pass one event-name constant from the
 * companion object to the private trackEvent helper. That helper asks the event factory for a
 * track command with an optional map of string parameters and sends it. Two methods skip the
 * helper: trackCvParsed builds its event from the whole parsing model, and trackZenteToClick calls
 * the factory with only a name. Counts and flags are turned into text before sending, and no state
 * is kept between calls, so the methods can be called in any order.
 */
package com.stepstone.feature.profile.data.service

import com.stepstone.base.domain.model.CvParsingModel
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.profile.utils.analytics.command.event.SCProfileEventFactory
import repository.ProfileEventTrackingRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means one instance is shared by every injection site; it holds only the two
 * injected collaborators and no mutable state.
 */
@Singleton
class ProfileEventTrackingImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCProfileEventFactory
) : ProfileEventTrackingRepository {

    /**
     * Uses createCvEvent instead of a name plus string map, so the factory decides which fields of
     * the parsing model end up in the event.
     */
    override fun trackCvParsed(userCvData: CvParsingModel) {
        trackerManager.sendCommand(eventFactory.createCvEvent(userCvData))
    }

    override fun trackProfileDetailsSaved() {

        // The only parameter is SAVE_EVENT_VALUE as text, so the map sent is
        // "profiledetails.saveevent" to "1".
        trackEvent(
            PROFILE_DETAILS_SAVED,
            mapOf(
                "profiledetails.saveevent" to SAVE_EVENT_VALUE.toString()
            )
        )
    }

    override fun trackZenteToClick() {
        // Calls the factory's one-argument form directly instead of trackEvent, so the factory
        // rather than this class chooses the parameters for this event.
        trackerManager.sendCommand(eventFactory.createTrackEvent(SALARY_PLANNER_CLICK))
    }

    override fun trackAddCvForParsingClick() {
        trackEvent(PROFILE_ADD_CV_FOR_PARSING_CLICK)
    }

    override fun trackCvParseStarted() {
        trackEvent(CV_PARSE_STARTED)
    }

    override fun trackCvParseFailure() {
        trackEvent(PROFILE_CV_PARSE_FAILURE)
    }

    override fun trackParsedCvUpdatesProfileDetails() {
        trackEvent(
            PROFILE_CV_PARSE_SUCCESS
        )
    }

    /**
     * The count is sent as decimal text under "cv.parseskills": a count of 3 goes out as "3". Zero
     * or negative values are sent unchanged because nothing here checks the range.
     */
    override fun trackSkillsAdded(counter: Int) {

        trackEvent(
            PROFILE_PARSED_SKILLS_ADDED,
            mapOf(
                "cv.parseskills" to counter.toString()
            )
        )
    }

    /**
     * Same pattern as skills, under the key "cv.parselanguages".
     */
    override fun trackLanguagesAdded(counter: Int) {

        trackEvent(
            PROFILE_PARSED_LANGUAGES_ADDED, mapOf(
                "cv.parselanguages" to counter.toString()
            )
        )
    }

    /**
     * Same pattern as skills, under the key "cv.parseworkexperience".
     */
    override fun trackWorkExperienceAdded(counter: Int) {

        trackEvent(
            PROFILE_PARSED_WORK_EXPERIENCE_ADDED, mapOf(
                "cv.parseworkexperience" to counter.toString()
            )
        )
    }

    override fun trackLanguageDeleteClick() {
        trackEvent(PROFILE_LANGUAGE_DELETE_CLICK)
    }

    override fun trackLanguageEditClick() {
        trackEvent(PROFILE_LANGUAGE_EDIT_CLICK)
    }

    override fun trackLanguageAddSuccess() {
        trackEvent(PROFILE_ADD_LANGUAGE_SUCCESS)
    }

    override fun trackEducationDeleteClick() {
        trackEvent(PROFILE_EDUCATION_DELETE_CLICK)
    }

    override fun trackEducationEditClick() {
        trackEvent(PROFILE_EDUCATION_EDIT_CLICK)
    }

    override fun trackEducationAddSuccess() {
        trackEvent(PROFILE_ADD_EDUCATION_SUCCESS)
    }


    override fun trackWorkExperienceBackMessageOk() {
        trackEvent(PROFILE_WORK_EXPERIENCE_ADD_BACK_MESSAGE_OK)
    }

    override fun trackWorkExperienceEditClick() {
        trackEvent(PROFILE_WORK_EXPERIENCE_EDIT_CLICK)
    }

    override fun trackWorkExperienceJobTitleSearch() {
        trackEvent(PROFILE_ADD_WORK_EXPERIENCE_JOB_TITLE)
    }

    override fun trackWorkExperienceCurrentlyHere() {
        trackEvent(PROFILE_ADD_WORK_EXPERIENCE_CURRENTLY_WORKING)
    }

    override fun trackWorkExperienceDeleteClick() {
        trackEvent(PROFILE_WORK_EXPERIENCE_DELETE_CLICK)
    }

    override fun trackWorkExperienceEntryStarted() {
        trackEvent(PROFILE_WORK_EXPERIENCE_START_ADDING_ENTRY)
    }

    override fun trackWorkExperienceAddSuccess() {
        trackEvent(PROFILE_ADD_WORK_EXPERIENCE)
    }

    override fun trackProfileCvsClick() {
        trackEvent(PROFILE_CVS_CLICK)
    }

    override fun trackProfileDocsClick() {
        trackEvent(PROFILE_DOCS_CLICK)
    }

    override fun trackProfileWhereAdded() {
        trackEvent(PROFILE_WHERE_ADDED)
    }

    override fun trackProfileWhatAdded() {
        trackEvent(PROFILE_WHAT_ADDED)
    }

    /**
     * Shared path for events with or without parameters. It builds the command through the factory
     * and then sends it through the tracker manager. The default creates a new empty map on each
     * call, so events that pass no parameters carry no keys.
     */
    private fun trackEvent(event: String, params: Map<String, String> = mutableMapOf()) {

        val trackEvent = eventFactory.createTrackEvent(event, params)

        trackerManager.sendCommand(trackEvent)
    }

    /**
     * These strings are the literal event names and values that reach analytics. Renaming a
     * constant changes nothing outside this class, but editing its text changes what is recorded.
     */
    companion object {
        /**
         * Sent as the text "1" in the profile-details save event.
         */
        const val SAVE_EVENT_VALUE = 1

        const val SALARY_PLANNER_CLICK = "Salary Planner Click"

        //cv
        const val PROFILE_PARSED_SKILLS_ADDED = "CV parsing Skills Added"
        const val PROFILE_PARSED_WORK_EXPERIENCE_ADDED = "CV parsing Work Experience Added"
        const val PROFILE_PARSED_LANGUAGES_ADDED = "CV parsing Languages Added"
        const val PROFILE_DETAILS_SAVED = "Profile Details Save Action"
        const val PROFILE_ADD_CV_FOR_PARSING_CLICK = "Add CV for parsing click"
        const val PROFILE_CV_PARSE_FAILURE = "CV parse failure"
        const val CV_PARSE_STARTED = "CV parse started"
        /**
         * Sent by trackParsedCvUpdatesProfileDetails.
         */
        const val PROFILE_CV_PARSE_SUCCESS = "Parsed CV data updates profile details"

        //language
        const val PROFILE_LANGUAGE_DELETE_CLICK = "Language Delete Click"
        const val PROFILE_ADD_LANGUAGE_SUCCESS = "Language Add Successfully"
        const val PROFILE_LANGUAGE_EDIT_CLICK = "Language Edit Click"

        //education
        const val PROFILE_EDUCATION_EDIT_CLICK = "Education Edit Click"
        const val PROFILE_EDUCATION_DELETE_CLICK = "Education Delete Click"
        const val PROFILE_ADD_EDUCATION_SUCCESS = "Education Add Successfully"

        //work experience
        const val PROFILE_WORK_EXPERIENCE_EDIT_CLICK = "Work Experience Edit Click"
        const val PROFILE_WORK_EXPERIENCE_DELETE_CLICK = "Work Experience Delete Click"
        const val PROFILE_WORK_EXPERIENCE_ADD_BACK_MESSAGE_OK = "Work Experience Add Back Message OK"
        const val PROFILE_ADD_WORK_EXPERIENCE_JOB_TITLE = "Work Experience Job Title Search"
        const val PROFILE_ADD_WORK_EXPERIENCE_CURRENTLY_WORKING =
            "Work Experience Add Currently Work Here"
        const val PROFILE_ADD_WORK_EXPERIENCE = "Work Experience Add Successfully"
        const val PROFILE_WORK_EXPERIENCE_START_ADDING_ENTRY = "Work Experience Start Adding Entry"

        //profile
        const val PROFILE_CVS_CLICK = "Profile CVs click"
        const val PROFILE_DOCS_CLICK = "Profile Docs click"
        const val PROFILE_WHERE_ADDED = "Profile Where Added"
        const val PROFILE_WHAT_ADDED = "Profile What Added"

    }


}
