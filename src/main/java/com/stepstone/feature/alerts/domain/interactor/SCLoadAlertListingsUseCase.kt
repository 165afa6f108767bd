/*
 * Loads one date-descending page of search results for an alert's criteria, removes offers already
 * returned on earlier pages and overlays locally stored state on each offer. Page 0 resets
 * seenOfferKeys and seeds it with that page's ids; later pages keep only unseen offers in each of
 * the three lists and record them. The deduplicated data then passes through three sequential
 * local lookups, for main, recommended and extended regional offers, before being wrapped in
 * SearchResultsModel. Because the set is shared state across calls, one instance must serve a
 * paging sequence that starts at page 0 and proceeds in order.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.model.OfferModel
import app.model.ListingModel
import app.model.SCSearchCriteriaModel
import app.model.SearchParams
import app.model.SearchResultsData
import app.model.SearchResultsModel
import app.model.toIds
import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import repository.AppPreferences
import repository.ListingLocalRepository
import repository.SearchRepository
import sorting.SortingOption
import toothpick.InjectConstructor

@InjectConstructor
class SCLoadAlertListingsUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val listingsFromApiRepository: SearchRepository,
    private val listingLocalRepository: ListingLocalRepository,
    private val preferencesRepository: AppPreferences
) : SingleUseCase<SearchResultsModel, SCLoadAlertListingsUseCase.Params?>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * Holds the ids of offers already emitted in the current paging sequence; it is cleared on a
     * page-0 request and filled by deduplicatePage.
     */
    private var seenOfferKeys = HashSet<String>()

    data class Params(
        val searchCriteriaModel: SCSearchCriteriaModel,
        val pageToLoad: Int,
    )

    override fun buildUseCaseSingle(params: Params?): Single<SearchResultsModel> {
        params ?: return Single.error(IllegalArgumentException("Params shouldn't be null in SCLoadAlertListingsUseCase"))
        val searchCriteriaModel = params.searchCriteriaModel
        val pageToLoad = params.pageToLoad
        val searchParams = SearchParams(
            searchCriteriaModel = searchCriteriaModel,
            pageToLoad = pageToLoad,
            sortKey = sortKeyName,
            sortOrder = SORT_ORDER,
            isMainSectionOnly = false
        )
        // The clear runs as soon as this method executes, before the search request is subscribed.
        if (params.pageToLoad == 0) {
            seenOfferKeys.clear()
        }
        // Each local lookup receives the SearchResultsData produced by the previous step; an error
        // from the search or from any lookup fails the whole Single.
        return listingsFromApiRepository
            .searchListings(searchParams)
            .map { dataModel -> deduplicatePage(dataModel, pageToLoad) }
            .flatMap { dataModel -> loadLocalDetails(dataModel, OFFERS_MAIN) }
            .flatMap { dataModel -> loadLocalDetails(dataModel, OFFERS_RECOMMENDED) }
            .flatMap { dataModel -> loadLocalDetails(dataModel, OFFERS_EXTENDED_REGIONAL) }
            .map { dataModel ->
                SearchResultsModel(
                    what = searchParams.searchCriteriaModel.what,
                    where = searchParams.searchCriteriaModel.buildQueryText(),
                    data = dataModel
                )
            }
    }

    /**
     * Page 0 is returned untouched and all its listingIds enter the set. For a later page, suppose
     * {a,b} are already seen and the main offers are [b,c]: main becomes [c] and c is added. The
     * regional and then the recommended lists are filtered against the grown set, so an offer
     * appearing in two lists survives only in the first one.
     */
    private fun deduplicatePage(
        searchResultsDataModel: SearchResultsData,
        pageNumber: Int
    ): SearchResultsData {
        return if (pageNumber == 0) {
            seenOfferKeys.addAll(searchResultsDataModel.listingIds)
            searchResultsDataModel
        } else {
            searchResultsDataModel.copy(
                mainOffers = searchResultsDataModel.mainOffers.filterNewOffers(),
                regionalExtendedOffers = searchResultsDataModel.regionalExtendedOffers.filterNewOffers(),
                recommendedOffers = searchResultsDataModel.recommendedOffers.filterNewOffers(),

                )
        }
    }

    /**
     * Ids are added only after the whole list is filtered, so an id repeated within the same list
     * on the same page passes every time.
     */
    private fun List<OfferModel>.filterNewOffers(): List<OfferModel> {
        val newOffers = filter { offer -> !seenOfferKeys.contains(offer.id) }
        seenOfferKeys.addAll(newOffers.toIds())
        return newOffers.toList()
    }

    /**
     * Sends the list's ids with the stored country code to the local repository; the lookup is
     * made even when the list is empty.
     */
    private fun loadLocalDetails(
        searchResultsDataModel: SearchResultsData,
        offersType: Int
    ): Single<SearchResultsData> {
        val remoteOffers = getOffersByType(offersType, searchResultsDataModel)
        return listingLocalRepository.getListingsByServerIds(
            listingServerIds = remoteOffers.toIds(),
            countryCode = preferencesRepository.getCountry()
        ).map { localOffers -> mergeRemoteAndLocal(remoteOffers, localOffers) }
            .map { updatedOffers -> replaceOffersByType(offersType, updatedOffers, searchResultsDataModel) }
    }

    /**
     * associateBy collapses remote offers that share an id into the last one, kept at the first
     * occurrence's position. Each survivor is merged with the first local listing whose serverId
     * equals that id.
     */
    private fun mergeRemoteAndLocal(
        remoteOffers: List<OfferModel>,
        localOffers: List<ListingModel>
    ): List<OfferModel> {
        return remoteOffers.associateBy { offer -> offer.id }
            .map { mutableEntry -> mergeOfferWithLocal(mutableEntry.value, findLocalOffer(localOffers, mutableEntry.key)) }
    }

    /**
     * Must stay in step with replaceOffersByType: both methods map each constant to the same list.
     */
    private fun getOffersByType(offersType: Int, searchResultsDataModel: SearchResultsData): List<OfferModel> = when (offersType) {
        OFFERS_MAIN -> searchResultsDataModel.mainOffers
        OFFERS_EXTENDED_REGIONAL -> searchResultsDataModel.regionalExtendedOffers
        OFFERS_RECOMMENDED -> searchResultsDataModel.recommendedOffers
        else -> throw IllegalArgumentException("Unknown offer type!")
    }

    private fun findLocalOffer(localOffers: List<ListingModel>, mapEntryKey: String): ListingModel? =
        localOffers.find { model -> model.serverId == mapEntryKey }

    /**
     * Without a matching local listing, isSaved and isAlreadySeen become false and applyType
     * and applyStatus become null. Remote values for these fields are always replaced.
     */
    private fun mergeOfferWithLocal(
        remoteOffer: OfferModel,
        localOffer: ListingModel?
    ): OfferModel {
        return remoteOffer.copy(
            applyType = localOffer?.applyType,
            isSaved = localOffer?.isSaved ?: false,
            isAlreadySeen = localOffer?.wasSeen ?: false,
            applyStatus = localOffer?.applyStatus
        )
    }

    private fun replaceOffersByType(
        offersType: Int,
        updatedOffers: List<OfferModel>,
        searchResultsDataModel: SearchResultsData
    ): SearchResultsData {
        return when (offersType) {
            OFFERS_MAIN -> searchResultsDataModel.copy(mainOffers = updatedOffers)
            OFFERS_EXTENDED_REGIONAL -> searchResultsDataModel.copy(regionalExtendedOffers = updatedOffers)
            OFFERS_RECOMMENDED -> searchResultsDataModel.copy(recommendedOffers = updatedOffers)
            else -> throw IllegalArgumentException("Unknown offer type!")
        }
    }

    companion object {

        /**
         * These constants only select which offer list a step reads and replaces.
         */
        private const val OFFERS_MAIN = 1
        private const val OFFERS_RECOMMENDED = 2
        private const val OFFERS_EXTENDED_REGIONAL = 3

        /**
         * Every request uses this fixed date-descending sort; getSortKey exposes the same key to
         * other callers.
         */
        private val sortKeyName: String = SortingOption.DATE_DESCENDING.key.keyName
        private val SORT_ORDER = SortingOption.DATE_DESCENDING.order.orderName

        fun getSortKey(): String {
            return sortKeyName
        }
    }
}
