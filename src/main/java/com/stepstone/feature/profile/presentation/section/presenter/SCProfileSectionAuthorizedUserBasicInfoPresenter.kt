/*
 * Shows the user's name and email on a MessageView: attaching a view loads the merged user and
 * passes it to onResults. That shows the merged first and last name, or else the stored user's
 * non-blank full name, then the stored email as the title.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import app.listing.view.MessageView
import app.listing.view.ResultsContainer
import app.model.SCUserInfoModel
import com.stepstone.base.core.common.extension.nullIfBlank
import repository.UserRepository
import mvp.BasePresenter
import javax.inject.Inject

class SCProfileSectionAuthorizedUserBasicInfoPresenter @Inject constructor(
    private val userRepository: UserRepository
) : BasePresenter<MessageView>(), ResultsContainer {

    private fun onResults(results: SCUserInfoModel?) {
        view?.apply {
            results?.let { userInfo ->
                showMessage(userInfo.firstName + " " + userInfo.lastName)
            } ?: getDisplayName()?.let { name ->
                showMessage(name)
            }

            // The email is read from the stored user, not from the merged result, and nothing is
            // shown when either is null.
            userRepository.user?.email?.let(::showTitle)
        }
    }

    override fun attachView(mvpView: MessageView) {
        super.attachView(mvpView)
        userRepository.getMergedUser()
            .also(::onResults)
    }

    private fun getDisplayName(): String? = userRepository
        .user
        ?.fullName
        ?.nullIfBlank()
}
