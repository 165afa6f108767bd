/*
 * Holds a user's serializable profile and computes three values once at construction: whether both
 * names are non-empty, a space-joined full name and a questionnaire-completion flag.
 */
package app.model

import com.stepstone.base.core.common.extension.filterNotBlank
import java.io.Serializable

data class SCUserInfoModel(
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
    val salaryPeriod: Int? = null,
    val attachments: List<SCUserAttachmentModel>
) : Serializable {
    constructor() : this("", "", "", "", false, null, null, null, null, null, null,
        attachments = emptyList()
    )

    val isFullNameFilled = firstName.isNotEmpty() && lastName.isNotEmpty()

    /**
     * With both names empty, as from the no-argument constructor, this is a single space.
     */
    val fullName = "$firstName $lastName"

    /**
     * True only when all four listed fields remain after filterNotBlank.
     */
    val isQuestionnaireCompleted: Boolean =
        listOf(jobTitle, educationLevel, salaryRange, salaryPeriod).filterNotBlank().size == 4
}
