/*
 * Holds one screen scope's CV parsing results in memory: skills, work experiences and languages
 * each live in a BehaviorSubject, with three boolean flags beside them. Every change builds a
 * fresh list from the current value, edits it and emits it with onNext. Observers of the mapped
 * streams therefore receive the whole new list, and new subscribers get the latest one. The
 * synchronous getters map the subject's current value to the cv domain type and return an empty
 * list before anything has been emitted.
 */
package com.stepstone.feature.login.cvverification.data.repository

import app.collections.removeById
import app.collections.replaceById
import app.cv.domain.CvLanguage
import app.cv.domain.CvSkill
import app.cv.domain.CvWorkExperience
import app.cv.domain.toDomain
import app.cv.domain.toDomainList
import app.scope2.ScreenScope
import app.session.createSession
import cvdata.CvLanguageData
import cvdata.CvSkillData
import cvdata.CvWorkExperienceData
import cvdata.toCvLanguage
import cvdata.toCvSkills
import cvdata.toCvWorkExperience
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton
import suggestions.SuggestionsStore

@ScreenScope
@Singleton
class CvParsingRepositoryImpl : SuggestionsStore {

    /**
     * These subjects hold data-layer lists; conversion to domain types happens on the way out, in
     * the getters and observe methods.
     */
    private val skillsSubject = BehaviorSubject.create<List<CvSkillData>>()

    private val workExperienceSubject = BehaviorSubject.create<List<CvWorkExperienceData>>()

    private val languagesSubject = BehaviorSubject.create<List<CvLanguageData>>()

    private var skillsParsed = false

    private var workExperiencesParsed = false

    private var languagesParsed = false

    /**
     * Each flag is a plain field written only by setVisible, setLoading or setEnabledFlag and read
     * back by isEnabled, isLoading or hasSuggestions.
     */
    override fun isEnabled(): Boolean = skillsParsed

    override fun isLoading(): Boolean = workExperiencesParsed

    override fun getSuggestions(): List<CvSkill> = skillsSubject.value?.toCvSkills().orEmpty()

    override fun getSaved(): List<CvWorkExperience> = workExperienceSubject.value?.toCvWorkExperience().orEmpty()

    override fun getFilters(): List<CvLanguage> = languagesSubject.value?.toCvLanguage().orEmpty()

    override fun hasSuggestions(): Boolean = languagesParsed

    /**
     * The id key that removeById uses when setSearchTerm removes a skill.
     */
    private val skillIdSelector: (CvSkillData) -> String = CvSkillData::skillId

    override fun observeSuggestions() =
        skillsSubject.map(List<CvSkillData>::toCvSkills)

    override fun observeSaved() =
        workExperienceSubject.map(List<CvWorkExperienceData>::toCvWorkExperience)

    override fun observeFilters() =
        languagesSubject.map(List<CvLanguageData>::toCvLanguage)

    override fun setVisible(visible: Boolean) {
        skillsParsed = visible
    }

    override fun setLoading(loading: Boolean) {
        workExperiencesParsed = loading
    }

    override fun setEnabledFlag(enabled: Boolean) {
        languagesParsed = enabled
    }

    override fun setSuggestions(items: List<CvSkill>) {
        skillsSubject.onNext(items.toDomainList())
    }

    /**
     * Emits the current skills without the one whose skillId matches id, as removeById decides.
     */
    override fun setSearchTerm(id: String) {
        val suggestions = copySkills().removeById(id, skillIdSelector)
        skillsSubject.onNext(suggestions)
    }

    override fun updateSaved(item: CvWorkExperience) {
        // replaceById matches on workExperienceId, and the edited item is converted to its data
        // form before the match.
        val saved = copyWorkExperiences().replaceById(item.toDomain(), CvWorkExperienceData::workExperienceId)
        workExperienceSubject.onNext(saved)
    }

    override fun setTitle(id: String) {
        val saved = copyWorkExperiences().removeById(id, CvWorkExperienceData::workExperienceId)
        workExperienceSubject.onNext(saved)
    }

    override fun addSaved(item: CvWorkExperience) {
        val saved = copyWorkExperiences().apply { add(item.toDomain()) }
        workExperienceSubject.onNext(saved)
    }

    override fun setSaved(items: List<CvWorkExperience>) {
        workExperienceSubject.onNext(items.toDomainList())
    }

    override fun setFilters(items: List<CvLanguage>) {
        // distinctBy keeps the first entry for each languageId, so ids 1, 2, 1 emit 1, 2.
        val filtered = items.toDomainList().distinctBy(CvLanguageData::languageId)
        languagesSubject.onNext(filtered)
    }

    override fun setCount(filterId: Int) {
        val filters = copyLanguages().removeById(filterId, CvLanguageData::languageId)
        languagesSubject.onNext(filters)
    }

    override fun addFilter(filter: CvLanguage) {
        // Appends to the end of the current languages without removing any entry that has the same
        // languageId.
        val filters = copyLanguages().apply { add(filter.toDomain()) }
        languagesSubject.onNext(filters)
    }

    override fun updateFilter(item: CvLanguage) {
        val updated = copyLanguages()
            .replaceById(item.toDomain(), CvLanguageData::languageId)
        languagesSubject.onNext(updated)
    }

    override fun setQuery(item: String) {
        // Appends the value that createSession builds from item to the skill list.
        val query = copySkills().apply { add(item.createSession()) }
        skillsSubject.onNext(query)
    }

    /**
     * toMutableList always makes a new list, so editing the copy never changes the list the
     * subject still holds; with no value yet, the copy starts empty.
     */
    private fun copySkills() = skillsSubject.value?.toMutableList().orEmpty().toMutableList()

    private fun copyWorkExperiences() =
        workExperienceSubject.value?.toMutableList().orEmpty().toMutableList()

    private fun copyLanguages() = languagesSubject.value?.toMutableList().orEmpty().toMutableList()
}
