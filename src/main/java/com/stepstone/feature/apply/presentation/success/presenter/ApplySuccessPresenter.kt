/*
 * Gives the success screen the locally stored recommendations as an ArrayList, along with a check
 * for whether any exist.
 */
package com.stepstone.feature.apply.presentation.success.presenter

import contract.ApplySuccessRecommendations
import mvp.BasePresenter
import repository.RecommendationsLocalRepository
import javax.inject.Inject

class ApplySuccessPresenter @Inject constructor(
    private val recommendationsLocalRepository: RecommendationsLocalRepository
) : BasePresenter<Any>(), ApplySuccessRecommendations {
    /**
     * The ArrayList constructor copies the repository's list into a new mutable list.
     */
    fun getRecommendations() = ArrayList(recommendationsLocalRepository.getRecommendations())
    fun hasRecommendations() = recommendationsLocalRepository.hasRecommendations()
}
