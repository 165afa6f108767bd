/*
 * Fetches suggested skills from the network, either from a job description or from a skill text,
 * and maps the returned names to SelectableSkillModel items tagged with the matching source type.
 * Each public override delegates to a private getter and then to a fetcher that wraps a
 * synchronous executeSync call in Single.fromCallable. Nothing is sent until the Single is
 * subscribed, and the request runs on the subscriber's scheduler. An exception thrown by the
 * request reaches the subscriber as onError.
 */
package com.stepstone.feature.skills.data.repository

import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.feature.skills.data.mapper.SCSkillsMapper
import domain.ProfileSkillsMatcher
import javax.inject.Singleton
import app.model.SelectableSkillModel
import app.model.SkillConversionType as SkillsSourceType
import app.network.requests2.TagsRequest
import io.reactivex.Single
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCRelatedSkillsRepositoryImpl (
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val skillsMapper: SCSkillsMapper
) : ProfileSkillsMatcher {

    private fun getJd2Skills(description: String): Single<List<SelectableSkillModel>> =
        getJd2SkillsFromApi(description).map { skillsMapper.toRelatedSkills(it.data, SkillsSourceType.JD_2_SKILL) }

    private fun getSkills2Skills(description: String): Single<List<SelectableSkillModel>> =
        getSkills2SkillsFromApi(description).map { skillsMapper.toRelatedSkills(it.data, SkillsSourceType.SKILL_2_SKILL) }

    private fun getJd2SkillsFromApi(description: String): Single<TagsRequest> {
        return Single.fromCallable {
            requestManager.executeSync(requestFactory.createJobTitleRequest(description))
        }
    }

    private fun getSkills2SkillsFromApi(description: String): Single<TagsRequest> {
        return Single.fromCallable {
            // The single description is wrapped in a one-element array to fit createSkillsRequest.
            requestManager.executeSync(requestFactory.createSkillsRequest(arrayOf(description)))
        }
    }

    override fun getRelatedSkillsByJd(description: String) = getJd2Skills(description)

    override fun getRelatedSkillsBySkills(description: String) = getSkills2Skills(description)
}
