/*
 * Holds a candidate's profile as Jackson-mapped fields, including a nested list of Attachment
 * values. Required text fields default to empty strings and letRecruiterFindMe to false. Optional
 * fields default to null. Because every parameter has a default, Kotlin also generates a
 * no-argument constructor.
 */
package candidate.profile

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * educationLevel, salaryRange and salaryPeriod are kept as raw Int values; nothing in this class
 * checks or interprets them.
 */
class CandidateProfile(
    @field:JsonProperty(JSON_ID)
    val id: String = "",
    @field:JsonProperty(JSON_FIRST_NAME)
    val firstName: String = "",
    @field:JsonProperty(JSON_LAST_NAME)
    val lastName: String = "",
    @field:JsonProperty(JSON_EMAIL)
    val email: String = "",
    @field:JsonProperty(JSON_CAN_CONTACT_ME)
    val letRecruiterFindMe: Boolean = false,
    @field:JsonProperty(JSON_PHONE_NUMBER)
    val phoneNumber: String? = null,
    @field:JsonProperty(JSON_PROFILE_SUMMARY)
    val profileSummary: String? = null,
    @field:JsonProperty(JSON_UPDATE_DATE)
    val dateUpdated: String? = null,
    @field:JsonProperty(JSON_JOB_TITLE)
    val jobTitle: String? = null,
    @field:JsonProperty(JSON_EDUCATION_LEVEL)
    val educationLevel: Int? = null,
    @field:JsonProperty(JSON_SALARY_RANGE)
    val salaryRange: Int? = null,
    @field:JsonProperty(JSON_SALARY_PERIOD)
    val salaryPeriod: Int? = null,
    @field:JsonProperty(JSON_ATTACHMENTS)
    val attachments: List<Attachment> = listOf()
) {
    /**
     * Each private constant is the JSON key for one property, and here every key equals its
     * property's name.
     */
    companion object {
        private const val JSON_ID = "id"
        private const val JSON_FIRST_NAME = "firstName"
        private const val JSON_LAST_NAME = "lastName"
        private const val JSON_EMAIL = "email"
        /**
         * The constant is named JSON_CAN_CONTACT_ME, but its key is "letRecruiterFindMe", matching
         * the property it annotates.
         */
        private const val JSON_CAN_CONTACT_ME = "letRecruiterFindMe"
        private const val JSON_PHONE_NUMBER = "phoneNumber"
        private const val JSON_PROFILE_SUMMARY = "profileSummary"
        /**
         * dateUpdated stays a String, and no date parsing happens in this class.
         */
        private const val JSON_UPDATE_DATE = "dateUpdated"
        private const val JSON_JOB_TITLE = "jobTitle"
        private const val JSON_EDUCATION_LEVEL = "educationLevel"
        private const val JSON_SALARY_RANGE = "salaryRange"
        private const val JSON_SALARY_PERIOD = "salaryPeriod"
        private const val JSON_ATTACHMENTS = "attachments"
    }
}
