/*
 * Immutable holder of CV profile data: lists of education, languages, work experience and skills,
 * plus years of experience as text.
 */
package app.model

import com.stepstone.base.domain.model.CvEducationModel
import com.stepstone.base.domain.model.CvLanguageModel
import com.stepstone.base.domain.model.CvSkillModel
import com.stepstone.base.domain.model.CvWorkExperienceModel

/**
 * Every field defaults to empty, so FillProfileModel() gives a blank profile.
 */
data class FillProfileModel(
    val education: List<CvEducationModel> = emptyList(),
    val languages: List<CvLanguageModel> = emptyList(),
    val workExperience: List<CvWorkExperienceModel> = emptyList(),
    val yearsOfExperience: String = "",
    val skills: List<CvSkillModel> = emptyList()
)
