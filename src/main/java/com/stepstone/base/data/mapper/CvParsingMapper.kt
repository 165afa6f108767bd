/*
 * Turns the candidate data parsed from a CV by the API into domain models, and turns those models
 * into the item types used elsewhere in the app. toCvParsingModel is the main path. It replaces
 * each null string with an empty one and each null list with an empty list, so consumers of
 * CvParsingModel get no nulls from these fields. The three list helpers then map single sections
 * of that model. toJsonString serialises the same API object with Gson for display.
 */
package com.stepstone.base.data.mapper

import app.model.SCSkillModel
import com.google.gson.Gson
import com.stepstone.base.api.CandidateApi
import com.stepstone.base.api.CvLanguageApi
import com.stepstone.base.domain.model.CvEducationModel
import com.stepstone.base.domain.model.CvLanguageModel
import com.stepstone.base.domain.model.CvParsingModel
import com.stepstone.base.domain.model.CvSkillModel
import com.stepstone.base.domain.model.CvWorkExperienceModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.domain.model.WorkExperienceModel
import javax.inject.Singleton

@Singleton
class CvParsingMapper {

    // Breaks the compact JSON into lines for a readable display
    fun toJsonString(parsedCvApi: CandidateApi): String = Gson().toJson(parsedCvApi)
            .replace("{", "{\n")
            .replace("\",", "\",\n")
            .replace(":[", ":[\n\t\t\t")
            .replace("]", "\n]")
            .replace("],", "\t\t\t],\n")
            .replace("},{", "},\n{")
            .replace("}", "\n}")


    /**
     * All fields are optional in the API object. For example, a candidate with no email and no
     * education list yields email "" and education emptyList().
     */
    fun toCvParsingModel(cvParsingApi: CandidateApi): CvParsingModel {
        // A null education list stays null here and only becomes empty in the returned model.
        // Inside each entry, a missing field becomes "".
        val educationList = cvParsingApi.education?.map {
            CvEducationModel(
                    it.schoolName ?: "",
                    it.fieldOfStudy ?: "",
                    it.startDate ?: "",
                    it.endDate ?: "",
                    it.educationLevel ?: ""
            )
        }

        // Constructor arguments are positional, so this order must match CvWorkExperienceModel:
        // company, city, title, start date, end date.
        val workExperienceList = cvParsingApi.workExperience?.map {
            CvWorkExperienceModel(
                    it.companyName ?: "",
                    it.city ?: "",
                    it.jobTitle ?: "",
                    it.startDate ?: "",
                    it.endDate ?: ""
            )
        }

        return CvParsingModel(
                firstName = cvParsingApi.firstName ?: "",
                lastName = cvParsingApi.lastName ?: "",
                email = cvParsingApi.email ?: "",
                education = educationList ?: emptyList(),
                workExperience = workExperienceList ?: emptyList(),
                skills = cvParsingApi.skills?.map { skill -> toCvSkill(skill) } ?: emptyList(),
                languages = cvParsingApi.languages?.map { language -> toCvLanguage(language) } ?: emptyList()
        )
    }

    /**
     * Copies id, name and level one-to-one. An empty input gives an empty list.
     */
    fun toLanguageItems(languages: List<CvLanguageModel>): List<SCLanguageItemModel> = languages.map { cvData ->
        SCLanguageItemModel(
                id = cvData.id,
                name = cvData.name,
                level = cvData.level
        )
    }

    fun toCvDataItems(cvDataList: List<CvSkillModel>): List<SCSkillModel> = cvDataList.map { cvData ->
        SCSkillModel(
                name = cvData.name
        )
    }

    /**
     * isCurrent takes the entry's isEndDateEmpty flag, so how a job counts as current depends on
     * how the CV model reports its end date.
     */
    fun toWorkExperiences(cvWorkExperienceList: List<CvWorkExperienceModel>): List<WorkExperienceModel> = cvWorkExperienceList.map { experience ->
        WorkExperienceModel(
                position = experience.jobTitle,
                companyName = experience.companyName,
                startDate = experience.startDate,
                endDate = experience.endDate,
                isCurrent = experience.isEndDateEmpty
        )
    }

    private fun toCvSkill(name: String) = CvSkillModel(name)

    /**
     * Only id and name are taken from the API language. Level is not set here.
     */
    private fun toCvLanguage(cvLanguageApi: CvLanguageApi) = CvLanguageModel(id = cvLanguageApi.id, name = cvLanguageApi.name)

}
