/*
 * Holds recommendation state in memory: the current and pending offer lists, accumulated listing
 * items, a position and a shown flag, none of which are written to storage. The enabled flag
 * differs: setEnabled and disable write to preferences and also push the value into a
 * BehaviorSubject. New observers of observeEnabled therefore get the latest value at once. The
 * fields are plain vars with no synchronization.
 */
package com.stepstone.base.data.repository

import app.contracts.FeatureFlags
import app.model.OfferModel
import app.settings.FeatureFlag
import io.reactivex.subjects.Subject
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Observable
import repository.AppPreferences
import repository.RecommendationsLocalRepository

@Singleton
class SCRecommendationsLocalRepositoryImpl @Inject constructor(
    private val featureResolver: FeatureFlags,
    private val preferencesRepository: AppPreferences,
) : RecommendationsLocalRepository {

    /**
     * Backs isShown and setShown, whatever its name says.
     */
    private var isLoading = false
    private var recommendations = emptyList<OfferModel>()
    private var pendingRecommendations = emptyList<OfferModel>()
    private val listingItems = mutableListOf<OfferModel>()
    private var position = 0
    /**
     * Created without an initial value, so observeEnabled emits nothing until setEnabled or
     * disable is called.
     */
    private var enabledSubject: Subject<Boolean> = BehaviorSubject.create()

    override fun hasRecommendations(): Boolean = recommendations.isNotEmpty()
    override fun hasPendingRecommendations(): Boolean = pendingRecommendations.isNotEmpty()
    override fun setPendingRecommendations(recommendations: List<OfferModel>) {
        pendingRecommendations = recommendations
    }

    override fun clearPendingRecommendations() {
        pendingRecommendations = emptyList()
    }
    override fun getRecommendations() = recommendations
    override fun setRecommendations(recommendations: List<OfferModel>) {
        this.recommendations = recommendations
    }

    override fun clearRecommendations() {
        recommendations = emptyList()
    }

    /**
     * Requires both the feature flag and a non-empty recommendations list.
     */
    override fun isAvailableOnApplyScreen(): Boolean {
        return featureResolver.isFeatureEnabled(FeatureFlag.SHOW_LISTING_RECOMMENDER_ON_APPLY_SCREEN) &&
                hasRecommendations()
    }

    override fun getPosition() = position
    override fun setPosition(position: Int) {
        this.position = position
    }

    override fun findListingItem(listingId: String) = listingItems.find { it.id == listingId }
    override fun clearListingItems() {
        listingItems.clear()
    }

    /**
     * Replaces every item whose id matches; if none match, nothing is added. Assigning by index
     * keeps the list size, so the iteration stays valid.
     */
    override fun updateListingItem(listingListItemModel: OfferModel) {
        listingItems.forEachIndexed { index, item ->
            if (item.id == listingListItemModel.id) {
                listingItems[index] = listingListItemModel
            }
        }
    }

    override fun hasListingItems() = listingItems.isNotEmpty()
    /**
     * Returns the live mutable list typed as List, so later adds and clears are visible to anyone
     * holding it.
     */
    override fun getListingItems(): List<OfferModel> = listingItems
    /**
     * Appends without removing duplicates; if an id appears twice, findListingItem returns the
     * first.
     */
    override fun addListingItems(recommendations: List<OfferModel>) {
        listingItems.addAll(recommendations) }
    override fun isShown(): Boolean = isLoading
    override fun setShown(shown: Boolean) { this.isLoading = shown }

    override fun setEnabled(isEnabled: Boolean) {
        // The enabled state is persisted through setFirstLaunch.
        preferencesRepository.setFirstLaunch(isEnabled)
        enabledSubject.onNext(isEnabled)
    }

    override fun observeEnabled(): Observable<Boolean> {
        return enabledSubject
    }

    override fun disable() {
        // Removes the "isFirstStart" key instead of storing false, then emits false to observers.
        preferencesRepository.remove("isFirstStart")
        enabledSubject.onNext(false)
    }

}
