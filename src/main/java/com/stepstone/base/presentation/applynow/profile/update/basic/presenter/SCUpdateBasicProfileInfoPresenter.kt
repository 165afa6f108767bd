/*
 * Presenter for the basic profile update screen: it loads or receives the user info, fills the
 * form, and sends trimmed first and last names back as a profile update. The cached userInfo is
 * shared between loading and saving, so a save does nothing until user info is present. Progress
 * is shown before each asynchronous call and cleared by the inner observers, which also finish the
 * view when loading fails or an update succeeds.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.presenter

import app.model.SCUserInfoModel
import com.stepstone.base.domain.interactor.SCGetUserInfoUseCase
import com.stepstone.base.domain.interactor.SCUpdateUserProfileUseCase
import com.stepstone.base.util.rx.NoOpCompletableObserver
import javax.inject.Inject
import mvp.BasePresenter
import repository.EventTrackingRepository
import repository.ListingDetailsView
import com.stepstone.base.util.rx.NoOpSingleObserver
import ui.listing.Presenter
import ui.listing.UpdateBasicProfileInfoView

class SCUpdateBasicProfileInfoPresenter @Inject constructor(private val pageViewTrackingRepository: ListingDetailsView,
                                                            private val eventTrackingRepository: EventTrackingRepository,
                                                            private val getUserInfoUseCase: SCGetUserInfoUseCase,
                                                            private val updateUserProfileUseCase: SCUpdateUserProfileUseCase) : BasePresenter<UpdateBasicProfileInfoView>(), Presenter {

    private var userInfo: SCUserInfoModel? = null

    /**
     * A passed-in model only sets the cache and does not populate the form; with null, the use
     * case loads the info and UserInfoObserver fills the form.
     */
    override fun showAlerts(userInfo: SCUserInfoModel?) {
        if (userInfo != null) {
            this.userInfo = userInfo
        } else {
            showProgress()
            getUserInfoUseCase.execute(UserInfoObserver())
            view?.showProgress()
        }
    }

    override fun showFilters(userInfoModel: SCUserInfoModel) {
        this.userInfo = userInfoModel
        populateForm(userInfoModel)
        view?.showContent()
    }

    /**
     * Disposes the pending user info load before the base teardown.
     */
    override fun onDestroy() {
        getUserInfoUseCase.dispose()
        super.onDestroy()
    }

    /**
     * Without cached user info nothing happens; otherwise the update is tracked and the cached
     * model is copied with trimmed names, so " Ann " is sent as "Ann".
     */
    override fun showMessage(firstName: String, lastName: String) {
        userInfo?.apply {
            showProgress()
            trackProfileUpdate()
            updateProfile(withTrimmedNames(firstName, lastName))
        }
    }

    /**
     * showProgress and hideProgress set the same view switch to opposite values, so each call of
     * one should be matched by the other.
     */
    private fun hideProgress() {
        view?.let {
            it.hideProgress()
            it.setSortingEnabled(false)
            it.onLoadingFinished()
        }
    }


    private fun showProgress() {
        view?.let {
            it.setSortingEnabled(true)
            it.showToolbarProgress()
        }
    }

    private fun populateForm(userInfoModel: SCUserInfoModel) {
        view?.let {
            it.setSubtitle(userInfoModel.firstName)
            it.setTitle(userInfoModel.lastName)
            it.showError(userInfoModel.email)
        }
        view?.showFilterOptions(userInfoModel)
    }

    private fun SCUserInfoModel.withTrimmedNames(firstName: String, lastName: String): SCUserInfoModel =
            copy(
                    firstName = firstName.trim(),
                    lastName = lastName.trim()
            )

    private fun updateProfile(userInfoModel: SCUserInfoModel) {
        updateUserProfileUseCase.execute(UpdateProfileObserver(), userInfoModel)
    }

    private fun trackProfileUpdate() {
        eventTrackingRepository.trackProfileUpdate()
    }

    override fun refresh() {
        pageViewTrackingRepository.showListing()
    }

    inner class UserInfoObserver : NoOpSingleObserver<SCUserInfoModel>() {

        override fun onError(e: Throwable) {
            hideProgress()
            view?.finish()
        }

        /**
         * The form is populated before the cache is set, and only the progress and the switch are
         * reset here, without onLoadingFinished.
         */
        override fun onSuccess(userInfoModel: SCUserInfoModel) {
            populateForm(userInfoModel)
            userInfo = userInfoModel
            view?.let {
                it.hideProgress()
                it.setSortingEnabled(false)
            }
        }
    }

    inner class UpdateProfileObserver : NoOpCompletableObserver() {

        /**
         * A successful update closes the screen, while an error only clears the progress and
         * leaves the screen open.
         */
        override fun onComplete() {
            view?.let {
                it.hideProgress()
                it.finish()
            }
        }

        override fun onError(e: Throwable) {
            hideProgress()
        }
    }

}
