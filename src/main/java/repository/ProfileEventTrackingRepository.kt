/*
 * Fire-and-forget analytics for profile editing: CV parsing, skills, languages, education, work
 * experience and profile shortcuts. Every method returns Unit, and only trackCvParsed and the
 * three Added counters carry data.
 */
package repository

import com.stepstone.base.domain.model.CvParsingModel

interface ProfileEventTrackingRepository {
    fun trackCvParsed(userCvData: CvParsingModel)
    fun trackProfileDetailsSaved()
    fun trackZenteToClick()
    fun trackAddCvForParsingClick()
    fun trackCvParseStarted()
    fun trackCvParseFailure()
    fun trackParsedCvUpdatesProfileDetails()
    /**
     * The three Added events take an Int count, unlike the rest, which take nothing.
     */
    fun trackSkillsAdded(counter: Int)
    fun trackLanguagesAdded(counter: Int)
    fun trackWorkExperienceAdded(counter: Int)
    fun trackLanguageDeleteClick()
    fun trackLanguageEditClick()
    fun trackLanguageAddSuccess()
    fun trackEducationDeleteClick()
    fun trackEducationEditClick()
    fun trackEducationAddSuccess()
    fun trackWorkExperienceBackMessageOk()
    fun trackWorkExperienceEditClick()
    fun trackWorkExperienceJobTitleSearch()
    fun trackWorkExperienceCurrentlyHere()
    fun trackWorkExperienceDeleteClick()
    fun trackWorkExperienceEntryStarted()
    fun trackWorkExperienceAddSuccess()
    fun trackProfileCvsClick()
    fun trackProfileDocsClick()
    fun trackProfileWhereAdded()
    fun trackProfileWhatAdded()
}
