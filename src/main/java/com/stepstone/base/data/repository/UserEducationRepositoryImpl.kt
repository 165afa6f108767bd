/*
 * Wraps blocking network calls for a profile's education entries in RxJava types, so each request
 * runs only when the stream is subscribed to, and any exception it throws reaches the subscriber
 * as an error. Reading fetches the profile and hands its education entries and qualifications
 * dictionary together to the mapper. Add, update and delete each send one request built by the
 * factory and discard the response.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCEducationModel
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.generic.GraphQlResponse
import com.stepstone.base.network.manager.SCNetworkRequestManager
import app.dto.ProfileResponse
import io.reactivex.Completable
import io.reactivex.Single
import repository.EducationRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation of Education Repository that reads and writes data over the network.
 */
@Singleton
class UserEducationRepositoryImpl @Inject constructor(
        private val networkRequestManager: SCNetworkRequestManager,
        private val requestFactory: SCRequestFactory,
        private val userMapper: SCUserMapper
) : EducationRepository {


    /**
     * A missing data, profile or list falls back to an empty list, so the mapper always receives
     * two non-null lists.
     */
    override fun getEducations(): Single<SCEducationModel> = Single.fromCallable {
            val listResponse: GraphQlResponse<ProfileResponse> = networkRequestManager.executeSync(requestFactory.createDefaultRequest())
            (listResponse.data?.profile?.educations ?: emptyList()) to
                    (listResponse.data?.profile?.qualificationsDictionary ?: emptyList())
        }
                .map {
                    // first holds the education entries and second holds the qualifications
                    // dictionary, in the order the pair was built.
                    userMapper.mapEducation(it.first, it.second)
                }

    /**
     * The delete request is built from the id alone, and the response is dropped so only success
     * or failure is reported.
     */
    override fun deleteEducation(id: Int): Completable = Completable.fromCallable {
        networkRequestManager.executeSync(requestFactory.createIdLookupRequest(id))
    }

    override fun addEducation(educationItemModel: SCEducationItemModel): Completable = Completable.fromCallable {
        networkRequestManager.executeSync(requestFactory.createEducationRequest(educationItemModel))
    }


    /**
     * Update uses createEducationUpdateRequest while add uses createEducationRequest, so keep the
     * two factory calls distinct when editing.
     */
    override fun updateEducation(educationItemModel: SCEducationItemModel): Completable = Completable.fromCallable {
        networkRequestManager.executeSync(requestFactory.createEducationUpdateRequest(educationItemModel))
    }
}
