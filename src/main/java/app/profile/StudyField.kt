/*
 * Defines the study-field answer ids as singletons. Each carries the slug that toStudyFields maps
 * back to that object, so adding a field needs a new object here and a matching branch there.
 */
package app.profile

import app.answer.AnswerId

sealed class StudyField(fields: String) : AnswerId(fields) {

    object StudyArchitecture : StudyField("STUDY_ARCH")
    object StudyDesign : StudyField("STUDY_DSGN")
    object StudySocial : StudyField("STUDY_SOCIAL")
    object StudyEarth : StudyField("STUDY_EARTH")
    object StudyHistory : StudyField("STUDY_HISTORY")
    object StudyEngineering : StudyField("STUDY_ENG")
    object StudyTeaching : StudyField("STUDY_TEACH")
    object StudyMath : StudyField("STUDY_MATH")
    object StudyMedicine : StudyField("STUDY_MED")
    object StudyNature : StudyField("STUDY_NATURE")
    object StudyPhilosophy : StudyField("STUDY_PHILOSOPHY")
    object StudyPolitics : StudyField("STUDY_POLITIC")
    object StudyPsychology : StudyField("STUDY_PSYCHO")
    object StudyLaw : StudyField("STUDY_LAW")
    object StudyVeterinary : StudyField("STUDY_VET")
    object StudyComputerScience : StudyField("STUDY_BCS")
    object StudyIndustrial : StudyField("STUDY_INDUSTRIAL")
    object StudyEconomics : StudyField("STUDY_ECONOMICS")
    /**
     * This object serves both as the explicit "STUDY_OTHER" choice and as the fallback for unknown
     * slugs, so the two cases share one id and cannot be told apart.
     */
    object StudyOther : StudyField("STUDY_OTHER")
}
