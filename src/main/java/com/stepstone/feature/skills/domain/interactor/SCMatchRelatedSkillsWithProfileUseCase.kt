/*
 * Builds the list of selectable skills to offer for a job text. When the flag is on and the text
 * is non-empty, two related-skill lookups are zipped, merged without duplicates, and compared with
 * the local profile skills. Each related skill is then marked matched and selected if the profile
 * holds a skill with the same name. If the flag is off, the text is empty, or the lookups give
 * nothing, the profile skills are returned as selectable models instead. Lookup failures fall back
 * to empty lists, so the subscriber sees errors only from null params or from the local
 * repository.
 */
package com.stepstone.feature.skills.domain.interactor

import app.transform.SingleUseCase
import app.model.SelectableSkillModel
import app.model.SCSkillModel
import com.stepstone.base.domain.interactor.SkillsUseCase
import com.stepstone.base.util.rx.SCRxFactory
import domain.ProfileSkillsMatcher
import domain.SkillsLocalRepository
import app.contracts.FeatureFlags
import io.reactivex.Single
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCMatchRelatedSkillsWithProfileUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val featureResolver: FeatureFlags,
        private val skillsLocalRepository: SkillsLocalRepository,
        private val relatedSkillsRepository: ProfileSkillsMatcher
) : SingleUseCase<List<SelectableSkillModel>, String?>(threadExecutor, postExecutionThread, rxFactory), SkillsUseCase {

    /**
     * Only null is rejected. An empty string is valid and leads to the profile-skills result.
     */
    override fun buildUseCaseSingle(params: String?) = params?.let { matchRelatedSkills(params = it) }
            ?: errorOnNullParams<List<SelectableSkillModel>>()

    private fun matchRelatedSkills(params: String) = getRelatedSkillsOrEmpty(jobDescription = params)
            .flatMap { matchWithProfile(relatedSkills = it) }

    /**
     * Related skills are fetched only when isRelatedSkillsEnabled is on and the text is non-empty;
     * otherwise the profile skills are shown instead.
     */
    private fun getRelatedSkillsOrEmpty(jobDescription: String) =
            when (isFeatureEnabled() && jobDescription.isNotEmpty()) {
                true -> getRelatedSkillsSafely(jobDescription)
                false -> emptySkillsList()
            }

    /**
     * The per-source fallbacks already cover each lookup. This outer fallback also catches a
     * failure inside the zip merge.
     */
    private fun getRelatedSkillsSafely(jobDescription: String) =
            getRelatedSkills(jobDescription).onErrorResumeNext(emptySkillsList())

    /**
     * zip emits only after both sources emit. Because each source falls back to an empty list, one
     * failing lookup still yields the other's results.
     */
    private fun getRelatedSkills(jobDescription: String) = Single.zip(
            getJd2Skills(jobDescription),
            getS2Skills(jobDescription),
            { jd2skills: List<SelectableSkillModel>, s2skills: List<SelectableSkillModel>
                ->
                mergeDistinctSkills(jd2skills, s2skills)
            }
    )

    private fun getJd2Skills(jobDescription: String) =
            relatedSkillsRepository.getRelatedSkillsByJd(jobDescription).onErrorResumeNext(emptySkillsList())

    private fun getS2Skills(jobDescription: String) =
            relatedSkillsRepository.getRelatedSkillsBySkills(jobDescription).onErrorResumeNext(emptySkillsList())

    /**
     * distinct() relies on SelectableSkillModel equality; for example, three results plus two,
     * one equal to a prior entry, give four.
     */
    private fun mergeDistinctSkills(jd2Skills: List<SelectableSkillModel>, s2skills: List<SelectableSkillModel>) =
            (jd2Skills + s2skills).distinct()

    /**
     * An empty related list can come from the flag being off, from empty text, or from both
     * lookups returning nothing or failing. Any of these shows the profile skills wrapped as
     * selectable.
     */
    private fun matchWithProfile(relatedSkills: List<SelectableSkillModel>) =
            if (relatedSkills.isEmpty()) getLocalSkillsAsSelectable() else matchWithProfileSkills(relatedSkills)

    private fun matchWithProfileSkills(relatedSkills: List<SelectableSkillModel>) =
            getLocalSkills()
                    .map { profileSkills ->
                        relatedSkills.map {
                            // apply changes the lookup's models in place and returns them.
                            // isSelected always equals isMatched, so a related skill is
                            // preselected only when the profile already has it.
                            it.apply {
                                val matched = containsSkill(it.skill, profileSkills)
                                val selected = matched
                                this.isMatched = matched
                                this.isSelected = selected
                            }
                        }
                    }

    private fun getLocalSkillsAsSelectable() = getLocalSkills()
            .map { mapToSelectableModels(it) }

    private fun getLocalSkills() = skillsLocalRepository.getAllSkills()

    private fun mapToSelectableModels(it: List<SCSkillModel>) =
            it.map { SelectableSkillModel(it) }

    /**
     * Names must match exactly. For example, a profile skill "java" does not match a related skill
     * "Java".
     */
    private fun containsSkill(relatedSkill: SCSkillModel, profileSkills: List<SCSkillModel>) = profileSkills
            .find { it.name == relatedSkill.name } != null

    private fun isFeatureEnabled() = featureResolver.isRelatedSkillsEnabled()

    private fun emptySkillsList() = Single.just(emptyList<SelectableSkillModel>())

    private fun <T> errorOnNullParams(): Single<T> = Single.error(IllegalArgumentException("Job title params shouldn't be null"))
}
