/*
 * Defines the higher-education answer ids as singletons. Each carries the slug that
 * toEducationLevels in EducationLevelMapping maps back to that object.
 */
package app.profile

import app.answer.AnswerId

sealed class EducationLevel(level: String) : AnswerId(level) {

    object TechnicalCollege : EducationLevel("EDU_TECH_COL")
    object Bachelor : EducationLevel("EDU_BACH")
    object University : EducationLevel("EDU_UNI")
    object Master : EducationLevel("EDU_MASTER")
    object StateExamOne : EducationLevel("EDU_STAAT_1")
    object StateExamTwo : EducationLevel("EDU_STAAT_2")
    object Approbation : EducationLevel("EDU_APPROBATION")
    object Magister : EducationLevel("EDU_MAGISTER")
    object Promotion : EducationLevel("EDU_PROMO")
}
