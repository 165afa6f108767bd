/*
 * Exposes a profile's languages through RxJava streams backed by synchronous network calls that
 * run on subscription. Reads go through the mapper, and writes complete without a value. The count
 * method drives updateLanguage for each item and totals the successes, so it depends on update
 * completing rather than returning data.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.domain.model.SCLanguageAutosuggestionModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.model.SCLanguagesSuggestionModel
import repository.LanguageRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation of Languages Repository that reads and writes data over the network.
 */
@Singleton
class UserLanguagesRepositoryImpl @Inject constructor(
        private val networkRequestManager: SCNetworkRequestManager,
        private val requestFactory: SCRequestFactory,
        private val userMapper: SCUserMapper
) : LanguageRepository {

    override fun addLanguage(languageItemModel: SCLanguageItemModel): Completable =
            Completable.fromCallable {
                networkRequestManager.executeSync(requestFactory.createLanguageUpdateRequest(languageItemModel))
            }

    override fun deleteLanguage(id: Int): Completable =
            Completable.fromCallable {
                networkRequestManager.executeSync(requestFactory.createItemRequest(id))
            }


    override fun getLanguages(): Single<List<SCLanguageItemModel>> = Single.fromCallable {
            // A missing data, profile or language list yields an empty list, so mapLanguagesApi
            // never gets null from this path.
            networkRequestManager.executeSync(requestFactory.createSimpleRequest()).data?.profile?.languages ?: emptyList()
        }.map {
            userMapper.mapLanguagesApi(it)
        }

    override fun getLanguageAutosuggestions(paramsModel: SCLanguagesSuggestionModel): Single<List<SCLanguageAutosuggestionModel>> =
            Single.fromCallable {
                // The keyword and excluded ids from the params model are the only inputs to the
                // suggestion request.
                networkRequestManager.executeSync(requestFactory.createKeywordRequest(paramsModel.keyword, paramsModel.excludedIds)).data?.languages
            }.map {
                userMapper.mapLanguageAutosuggestions(it)
            }

    /**
     * Each language is updated and mapped to 1, and toList waits for every inner Single before
     * summing. With three languages that all succeed, the list is [1, 1, 1] and the result is 3,
     * while an empty input gives 0. Because flatMapSingle does not keep input order, only the sum
     * is meaningful.
     */
    override fun getLanguageCount(languages: List<SCLanguageItemModel>): Single<Int> = Observable.fromIterable(languages)
            .flatMapSingle {
                // retry(1) resubscribes the whole update-then-1 chain once. If an item fails
                // twice, the entire count fails.
                updateLanguage(it)
                        .andThen(Single.just(1))
                        .retry(1)
            }.toList().map {
                it.sum()
            }


    /**
     * Update uses createLanguageRequest, whereas addLanguage uses createLanguageUpdateRequest.
     */
    override fun updateLanguage(languageItemModel: SCLanguageItemModel): Completable = Completable.fromCallable {
        networkRequestManager.executeSync(requestFactory.createLanguageRequest(languageItemModel))
    }
}
