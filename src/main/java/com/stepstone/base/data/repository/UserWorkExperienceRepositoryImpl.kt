/*
 * Reads and writes a profile's work experience entries through RxJava streams wrapping blocking
 * network requests that start on subscription. The read maps the raw entries with the mapper. The
 * count method calls updateWorkExperience once per item and sums the successes, so its result
 * depends on every update succeeding.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import extensions.asCompletable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import repository.WorkExperienceRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation of WorkExperience Repository that reads and writes data over the network.
 */
@Singleton
class UserWorkExperienceRepositoryImpl @Inject constructor(
        private val networkRequestManager: SCNetworkRequestManager,
        private val requestFactory: SCRequestFactory,
        private val userMapper: SCUserMapper
) : WorkExperienceRepository {


    override fun getWorkExperiences(): Single<List<WorkExperienceModel>> = Single.fromCallable {
            // A missing data, profile or list falls back to an empty list before mapping.
            networkRequestManager.executeSync(requestFactory.createSimpleRequestX()).data?.profile?.workExperiences ?: emptyList()
        }
                .map {
                    userMapper.mapWorkExperienceApi(it)
                }

    /**
     * An empty list emits 0. Two items that both update successfully give [1, 1] and then 2, while
     * any item whose update fails twice errors the whole Single.
     */
    override fun getWorkExperienceCount(workExperienceList: List<WorkExperienceModel>): Single<Int> =
            Observable.fromIterable(workExperienceList)
                    .flatMapSingle {
                        // Here retry(1) applies to the update Completable alone, so only the
                        // request is re-sent before 1 is emitted.
                        updateWorkExperience(it).retry(1).andThen(Single.just(1))
                    }.toList().map {
                        it.sum()
                    }


    override fun deleteWorkExperience(id: Int): Completable = Completable.fromCallable {
        networkRequestManager.executeSync(requestFactory.createIdItemRequest(id))
    }

    override fun addWorkExperience(workExperienceModel: WorkExperienceModel): Completable = Completable.fromCallable {
        networkRequestManager.executeSync(requestFactory.createWorkExperienceUpdateRequest(workExperienceModel))
    }

    /**
     * The response is emitted through a Single and then passed to asCompletable.
     */
    override fun updateWorkExperience(workExperienceModel: WorkExperienceModel): Completable = Single.fromCallable {
        networkRequestManager.executeSync(requestFactory.createWorkExperienceRequest(workExperienceModel))
    }.asCompletable()

}
