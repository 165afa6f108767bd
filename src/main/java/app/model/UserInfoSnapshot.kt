/*
 * Holds the same user fields as SCUserInfoModel except attachments, as a plain serializable class,
 * so it has identity equality and no derived flags.
 */
package app.model

import java.io.Serializable

class UserInfoSnapshot(
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val letRecruiterFindMe: Boolean,
    val phoneNumber: String? = null,
    val profileSummary: String? = null,
    val dateUpdated: String? = null,
    val jobTitle: String? = null,
    val educationLevel: Int? = null,
    val salaryRange: Int? = null,
    val salaryPeriod: Int? = null
) : Serializable
