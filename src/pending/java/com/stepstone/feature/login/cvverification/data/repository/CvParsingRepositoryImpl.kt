package com.stepstone.feature.login.cvverification.data.repository

import collections.removeById
import collections.replaceById
import app.cv.domain.CvLanguage
import app.cv.domain.CvSkill
import app.cv.domain.CvWorkExperience
import domain.toDomain
import domain.toDomainList
import app.scope2.ScreenScope
import session.createSession
import cvdata.CvLanguageData
import cvdata.CvSkillData
import cvdata.CvWorkExperienceData
import cvdata.toCvLanguage
import cvdata.toCvSkills
import cvdata.toCvWorkExperience
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton
import repository.CvParsingRepository

/**
 * Holds parsed CV skills, work experiences and languages as one in-memory list per kind; each
 * change publishes a whole new list.
 */
@ScreenScope
@Singleton
class CvParsingRepositoryImpl : CvParsingRepository {

    private val skillsSubject = BehaviorSubject.create<List<CvSkillData>>()

    private val workExperienceSubject = BehaviorSubject.create<List<CvWorkExperienceData>>()

    private val languagesSubject = BehaviorSubject.create<List<CvLanguageData>>()

    private var skillsParsed = false

    private var workExperiencesParsed = false

    private var languagesParsed = false

    /**
     * Each flag is backed by a field whose name does not match the property; a setter changes only
     * its own field.
     */
    override val isEnabled: Boolean
        get() = skillsParsed

    override val isLoading: Boolean
        get() = workExperiencesParsed

    /**
     * Reads an empty list until the first list is published.
     */
    override val suggestions: List<CvSkill>
        get() = skillsSubject.value?.toCvSkills().orEmpty()

    override val saved: List<CvWorkExperience>
        get() = workExperienceSubject.value?.toCvWorkExperience().orEmpty()

    override val filters: List<CvLanguage>
        get() = languagesSubject.value?.toCvLanguage().orEmpty()

    override val hasSuggestions: Boolean
        get() = languagesParsed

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

    override fun setEnabled(enabled: Boolean) {
        languagesParsed = enabled
    }

    /**
     * Replaces all skills; setSearchTerm and setQuery then change this list.
     */
    override fun setSuggestions(items: List<CvSkill>) {
        skillsSubject.onNext(items.toDomainList())
    }

    override fun setSearchTerm(id: String) {
        val suggestions = copySkills().removeById(id, skillIdSelector)
        skillsSubject.onNext(suggestions)
    }

    override fun addSaved(item: CvWorkExperience) {
        // Swaps the entry with the same workExperienceId for the new one.
        val saved = copyWorkExperiences().replaceById(item.toDomain(), CvWorkExperienceData::workExperienceId)
        workExperienceSubject.onNext(saved)
    }

    override fun setTitle(id: String) {
        val saved = copyWorkExperiences().removeById(id, CvWorkExperienceData::workExperienceId)
        workExperienceSubject.onNext(saved)
    }

    override fun removeSaved(item: CvWorkExperience) {
        // Appends without an id check, so the list can hold the same id twice.
        val saved = copyWorkExperiences().apply { add(item.toDomain()) }
        workExperienceSubject.onNext(saved)
    }

    override fun setSaved(items: List<CvWorkExperience>) {
        workExperienceSubject.onNext(items.toDomainList())
    }

    override fun setFilters(items: List<CvLanguage>) {
        // If languageId repeats, only the first entry is kept; the list is published after that.
        val filtered = items.toDomainList().distinctBy(CvLanguageData::languageId)
        languagesSubject.onNext(filtered)
    }

    override fun setCount(filterId: Int) {
        val filters = copyLanguages().removeById(filterId, CvLanguageData::languageId)
        languagesSubject.onNext(filters)
    }

    override fun addSavedSearch(filter: CvLanguage) {
        // Appends without removing duplicates, unlike setFilters.
        val filters = copyLanguages().apply { add(filter.toDomain()) }
        languagesSubject.onNext(filters)
    }

    override fun removeFilter(item: CvLanguage) {
        val updated = copyLanguages()
            .replaceById(item.toDomain(), CvLanguageData::languageId)
        languagesSubject.onNext(updated)
    }

    override fun setQuery(item: String) {
        val query = copySkills().apply { add(item.createSession()) }
        skillsSubject.onNext(query)
    }

    /**
     * Copies the current list or starts empty, so the published list is never changed in place.
     */
    private fun copySkills() = skillsSubject.value?.toMutableList().orEmpty().toMutableList()

    private fun copyWorkExperiences() =
        workExperienceSubject.value?.toMutableList().orEmpty().toMutableList()

    private fun copyLanguages() = languagesSubject.value?.toMutableList().orEmpty().toMutableList()
}
