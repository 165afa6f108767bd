/*
 * Loads persisted listings for a list of server ids from ListingLocalRepository, passing the
 * country stored in preferences along with the ids, and returns them as a Single.
 */
package com.stepstone.base.domain.interactor

import app.model.ListingModel
import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import io.reactivex.Single
import repository.AppPreferences
import repository.ListingLocalRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

class SCGetListingFromDataBaseUseCase @Inject constructor(threadExecutor: ThreadExecutor,
                                                          postExecutionThread: PostExecutionThread,
                                                          rxFactory: SCRxFactory,
                                                          private val listingLocalRepository: ListingLocalRepository,
                                                          private var preferencesRepository: AppPreferences)
    : SingleUseCase<List<ListingModel>, List<String>>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Both null and an empty id list fail with the same IllegalArgumentException, whose message
     * speaks only of null; for example, emptyList() never reaches the repository.
     */
    override fun buildUseCaseSingle(params: List<String>?): Single<List<ListingModel>> =
            params
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        // The country is read when the Single is built, not when it is subscribed.
                        listingLocalRepository.getListingsByServerIds(it, preferencesRepository.getCountry())
                    } ?: Single.error(IllegalArgumentException("listing server ID shouldn't be null"))
}
