/*
 * Extension functions turn data-layer CV lists into domain lists, one object per element in the
 * same order; an empty list gives an empty list.
 */
package cvdata

import app.cv.domain.CvLanguage
import app.cv.domain.CvSkill
import app.cv.domain.CvWorkExperience

// Maps the data layer back to the domain objects, keeping the ids.
fun List<CvSkillData>.toCvSkills(): List<CvSkill> = map { CvSkill(it.name, it.skillId) }

fun List<CvWorkExperienceData>.toCvWorkExperience(): List<CvWorkExperience> =
    map { CvWorkExperience(it.workExperienceId, it.companyName, it.city, it.jobTitle, it.startDate, it.endDate) }

fun List<CvLanguageData>.toCvLanguage(): List<CvLanguage> = map { CvLanguage(it.languageId, it.name, it.level) }
