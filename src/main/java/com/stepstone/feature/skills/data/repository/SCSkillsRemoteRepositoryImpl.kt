/*
 * Calls the skills endpoints to list all skills, create a skill by name and delete one by server
 * id. Every request is built by SCRequestFactory and run through
 * SCNetworkRequestManager.executeSync. Listing is deferred inside a Single and mapped through
 * SCSkillsMapper.transform. Creation and deletion run their request on the calling thread as soon
 * as they are invoked, which is why the synchronisation repository calls them inside
 * Completable.fromAction.
 */
package com.stepstone.feature.skills.data.repository

import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.feature.skills.data.mapper.SCSkillsMapper
import domain.SkillsRemoteDataSource
import javax.inject.Inject
import javax.inject.Singleton
import app.model.SCSkillModel
import app.network.requests2.PaymentRequest
import app.network.requests2.ProposalRequest
import io.reactivex.Single

@Singleton
class SCSkillsRemoteRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val skillsMapper: SCSkillsMapper
) : SkillsRemoteDataSource {

    /**
     * Runs the request when called and returns the mapped model directly. getAllSkills instead
     * returns a Single.
     */
    private fun createSkillOnServer(skillName: String) : SCSkillModel {
        val response = executeSkillRequest(skillName)
        // The created skill is read from the response's data and mapped by toSkill, so the model
        // carries the server's id and a default localId.
        return skillsMapper.toSkill(response.data);
    }

    private fun fetchSkills(): Single<List<SCSkillModel>> {
        return getSkillsFromApi()
            .map { skillsMapper.transform(it.data) }
    }

    private fun executeSkillRequest(skillName: String): PaymentRequest {
        return requestManager
            .executeSync(requestFactory.createSkillNameRequest(skillName))
    }

    private fun deleteSkillOnServer(skillId: String) {
        // The response is ignored, so nothing confirms the deletion to the caller. Any exception
        // from executeSync propagates directly.
        requestManager.executeSync(requestFactory.createSkillIdRequest(skillId))
    }

    private fun getSkillsFromApi(): Single<ProposalRequest> {
        return Single.fromCallable {
            requestManager.executeSync(requestFactory.createSkillsListRequest())
        }
    }

    override fun getAllSkills(): Single<List<SCSkillModel>> = fetchSkills()

    override fun createSkill(skillName: String) = createSkillOnServer(skillName)

    override fun deleteSkill(skillId: String) = deleteSkillOnServer(skillId)
}
