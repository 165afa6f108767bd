/*
 * Translates candidate profile data between API responses, the stored profile type and the app's
 * user model, and hands each attachment conversion to the injected attachment mapper. The
 * stored-profile conversions run in both directions and return null for null input. The list
 * mappers for education, work experience and languages also return null for a null list rather
 * than an empty one. A user rebuilt from a profile snapshot always gets an empty attachment list.
 */
package com.stepstone.base.data.mapper

import app.model.AccountPlan
import app.model.NameParts
import app.model.SCUserInfoModel
import app.model.UserInfoSnapshot
import candidate.profile.CandidateProfile
import com.stepstone.base.api.SCEducationApi
import com.stepstone.base.api.LanguageApi
import com.stepstone.base.api.LanguageAutosuggestionApi
import com.stepstone.base.api.SCQualificationsDictionaryApi
import com.stepstone.base.api.UserProfileApi
import com.stepstone.base.api.SCWorkExperienceApi
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCEducationModel
import com.stepstone.base.domain.model.SCLanguageAutosuggestionModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel
import com.stepstone.base.domain.model.WorkExperienceModel
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCUserMapper(
    private val userAttachmentMapper: SCUserAttachmentMapper
) {

    fun fromUserDataModel(userDataModel: CandidateProfile?): SCUserInfoModel? {
        // A null stored profile maps to null rather than to an empty user, so callers must handle
        // the nullable result.
        if (userDataModel == null) return null
        return with(userDataModel) {
            SCUserInfoModel(
                id = id,
                firstName = firstName,
                lastName = lastName,
                email = email,
                letRecruiterFindMe = letRecruiterFindMe,
                phoneNumber = phoneNumber,
                profileSummary = profileSummary,
                dateUpdated = dateUpdated,
                jobTitle = jobTitle,
                educationLevel = educationLevel,
                salaryRange = salaryRange,
                salaryPeriod = salaryPeriod,
                attachments = userDataModel.attachments.map {
                    // Each stored attachment keeps its uuid, because fromAttachmentDataModel
                    // copies it rather than generating a new one.
                    userAttachmentMapper.fromAttachmentDataModel(it)
                }
            )
        }
    }

    fun toUserDataModel(userModel: SCUserInfoModel?): CandidateProfile? {
        if (userModel == null) return null
        return with(userModel) {
            CandidateProfile(
                id = id,
                firstName = firstName,
                lastName = lastName,
                email = email,
                letRecruiterFindMe = letRecruiterFindMe,
                phoneNumber = phoneNumber,
                profileSummary = profileSummary,
                dateUpdated = dateUpdated,
                jobTitle = jobTitle,
                educationLevel = educationLevel,
                salaryRange = salaryRange,
                salaryPeriod = salaryPeriod,
                attachments = userModel.attachments.map {
                    // Attachment order is preserved and uuids carry back unchanged, so a round
                    // trip from stored to app model and back keeps each attachment's identity.
                    userAttachmentMapper.toAttachmentDataModel(it)
                }
            )
        }
    }

    /**
     * The two lists are mapped independently. A null education list gives a null educationItemList
     * even when qualifications are present, and the reverse also holds. Empty lists stay empty.
     */
    fun mapEducation(
        educationApi: List<SCEducationApi>?,
        qualificationApi: List<SCQualificationsDictionaryApi>?
    ) = SCEducationModel(
        educationItemList = educationApi?.map {
            SCEducationItemModel(
                id = it.id,
                schoolName = it.schoolName,
                qualification = it.qualification,
                subject = it.subject,
                finishYear = it.finishYear
            )
        },
        qualificationsList = qualificationApi?.map {
            SCQualificationsDictionaryModel(
                id = it.id,
                value = it.value
            )
        }
    )

    fun mapWorkExperienceApi(workExperienceApi: List<SCWorkExperienceApi>?): List<WorkExperienceModel>? {
        // Null input returns null, not an empty list, and an empty list returns an empty list.
        return workExperienceApi?.map {
            WorkExperienceModel(
                id = it.id,
                position = it.position,
                companyName = it.companyName,
                startDate = it.startDate,
                endDate = it.endDate,
                isCurrent = it.isCurrent
            )
        }
    }

    /**
     * A null name becomes an empty string. The level string goes through AccountPlan.valueOf,
     * which throws IllegalArgumentException unless the string exactly matches a constant name,
     * including case.
     */
    fun mapLanguagesApi(languagesApi: List<LanguageApi>?) = languagesApi?.map {
        SCLanguageItemModel(
            id = it.id,
            name = it.name.orEmpty(),
            level = AccountPlan.valueOf(it.level)
        )
    }

    /**
     * The API's isLetRecruiterFindMe feeds letRecruiterFindMe, and no attachments are read from
     * the API profile.
     */
    fun fromUserProfileApi(userProfileApi: UserProfileApi): UserInfoSnapshot {
        return with(userProfileApi) {
            UserInfoSnapshot(
                id = id,
                firstName = firstName,
                lastName = lastName,
                email = email,
                letRecruiterFindMe = isLetRecruiterFindMe,
                phoneNumber = phoneNumber,
                profileSummary = profileSummary,
                dateUpdated = dateUpdated,
                jobTitle = jobTitle,
                educationLevel = educationLevel,
                salaryRange = salaryRange,
                salaryPeriod = salaryPeriod
            )
        }
    }

    /**
     * Only id and name are kept, and a null list yields null.
     */
    fun mapLanguageAutosuggestions(languagesApi: List<LanguageAutosuggestionApi>?) =
        languagesApi?.map {
            SCLanguageAutosuggestionModel(
                id = it.id,
                name = it.name
            )
        }

    /**
     * Only the two name fields are copied, so every other profile field, including attachments, is
     * dropped.
     */
    fun toUserBasicInfo(userProfileModel: SCUserInfoModel): NameParts {
        return with(userProfileModel) {
            NameParts(
                firstName = firstName,
                lastName = lastName
            )
        }
    }

    /**
     * The result always has an empty attachment list, whatever attachments the user had before
     * being reduced to a snapshot.
     */
    fun toUserModelFromProfile(userProfileModel: UserInfoSnapshot): SCUserInfoModel {
        return with(userProfileModel) {
            SCUserInfoModel(
                id = id,
                firstName = firstName,
                lastName = lastName,
                email = email,
                letRecruiterFindMe = letRecruiterFindMe,
                phoneNumber = phoneNumber,
                profileSummary = profileSummary,
                dateUpdated = dateUpdated,
                jobTitle = jobTitle,
                educationLevel = educationLevel,
                salaryRange = salaryRange,
                salaryPeriod = salaryPeriod,
                attachments = listOf()
            )
        }
    }
}
