/*
 * Logs the user out and wipes locally stored user data in one synchronous transform call, without
 * navigating anywhere. Steps that depend on the session (tracking, social logout, resetting the
 * logged-in flag) run only while the session still reports a login. The clearing steps after them
 * run on every call, so calling it again when already logged out still clears stored data. The
 * clearing covers session credentials, preference keys, web cookies, applications, favourites,
 * skills and feature-module state, attachments, the stored user records and profile notice badges,
 * in a fixed sequence.
 */
package com.stepstone.base.domain.interactor

import app.callbacks.ActionCallbacks
import app.model.LogoutDetailsTrackingInfo
import app.transform.Transformer
import com.stepstone.base.core.common.os.SCWebViewUtil
import com.stepstone.base.domain.interactor.logout.SCFeatureModulesLogOutCleanUp
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUserProvider
import logging.Logger
import repository.AssistedLoginRepository
import repository.AppPreferences
import repository.EventTrackingRepository
import repository.ProfileSectionNoticeRepository
import repository.UserRepository
import storage.exception.WrappedFileSaveException
import toothpick.InjectConstructor

/**
 * Use case that performs log out, but does not redirect user to login page
 */
@InjectConstructor
class SCLogOutUseCase(private val sessionUtil: SCSessionUtil,
                      private val userProvider: SCUserProvider,
                      private val userRepository: UserRepository,
                      private val deleteAllApplicationsUseCase: SCDeleteAllApplicationsUseCase,
                      private val deleteAttachmentsDirectoryUseCase: SCDeleteAttachmentsDirectoryUseCase,
                      private val removeFavouritesOnLogoutUseCase: SCRemoveFavouritesOnLogoutUseCase,
                      private val skillsClearAllUseCase: EmitUserEventUseCaseContract,
                      private val preferencesRepository: AppPreferences,
                      private val profileSectionNoticeRepository: ProfileSectionNoticeRepository,
                      private val eventTrackingRepository: EventTrackingRepository,
                      private val socialSessionRepository: AssistedLoginRepository,
                      private val webViewUtil: SCWebViewUtil,
                      private val featureModulesLogOutCleanUp: SCFeatureModulesLogOutCleanUp,
                      private val timestampOfTokenRefreshHolder: ActionCallbacks)
    : Transformer<Unit, SCLogOutUseCase.Params> {

    /**
     * Logs out user and clears locally stored user data
     */
    override fun transform(params: Params?) {
        // Null params are rejected before anything is touched, so a failed call leaves the session
        // and stored data unchanged.
        if (params == null) {
            throw IllegalArgumentException("No logout params provided!")
        }

        // Tracking and the social logout must come before setLoggedIn(false), because this check
        // reads the same session flag. They also run before the user records are cleared near the
        // end of this method.
        if (isLoggedIn()) {
            trackLogout(params)
            clearSocialSession()

            sessionUtil.setLoggedIn(false)
        }

        // Every step from here on runs whether or not a login was active.
        clearLoginType()
        clearSessionPersistence()

        deleteAllApplications()

        clearWebViewData()

        // The flag goes straight to the favourites use case, which treats null as false but here
        // always receives a concrete value.
        removeFavourites(params.shouldForceLogoutFavourites)
        clearTrackingMyStepstoneId()
        clearSkillsAndFeatureModules()
        clearUserStatus()
        deleteAttachments()

        // The stored user and registered user are nulled only after the earlier steps have run.
        clearUserRepository()

        clearProfileSectionNotices()
    }

    private fun clearSessionPersistence() {
        // The password is cleared outside the try, so a save failure further down does not keep
        // it.
        sessionUtil.setPassword("")
        // The first setter that throws WrappedFileSaveException skips the remaining setters and
        // clearSession(). The error is only logged, and logout carries on.
        try {
            sessionUtil.setAccessToken("")
            sessionUtil.setRefreshToken("")
            sessionUtil.setUsername("")
            sessionUtil.clearSession()
        } catch (exception: WrappedFileSaveException) {
            Logger.e(exception, "Cannot update persistence")
        }
        // Called after the try block, so it runs whether or not persistence succeeded.
        timestampOfTokenRefreshHolder.onSecondaryAction()
    }

    private fun isLoggedIn() : Boolean {
        return sessionUtil.isLoggedIn()
    }

    private fun clearSocialSession() {
        socialSessionRepository.logOut()
    }

    private fun trackLogout(params: Params) {
        // The email is tracked only when a user exists and has a non-null email. The logout event
        // below is tracked in every case.
        when (val user = userProvider.getUser()) {
            null -> {}
            else -> user.email?.let { eventTrackingRepository.trackEmail(it) }
        }

        eventTrackingRepository.trackLogout(params.logoutDetailsTrackingInfo.logoutMethod, params.logoutDetailsTrackingInfo.userJourneyPoint)
    }

    private fun clearLoginType() {
        // Removes this preference key by its literal name. The same pattern is used for
        // trackingMyStepstoneId and userStatus below.
        preferencesRepository.remove("loginType")
    }

    private fun deleteAllApplications() {
        deleteAllApplicationsUseCase.execute()
    }

    private fun deleteAttachments() {
        deleteAttachmentsDirectoryUseCase.execute()
    }

    private fun removeFavourites(shouldForceLogoutFavourites : Boolean) {
        removeFavouritesOnLogoutUseCase.execute(params = shouldForceLogoutFavourites)
    }

    private fun clearProfileSectionNotices() {
        profileSectionNoticeRepository.resetBadges()
    }

    private fun clearTrackingMyStepstoneId() {
        preferencesRepository.remove("trackingMyStepstoneId")
    }

    private fun clearUserStatus() {
        preferencesRepository.remove("userStatus")
    }

    private fun clearUserRepository() {
        // Both the user and the registered user are overwritten with null.
        userRepository.saveUser(null)
        userRepository.saveRegisterUser(null)
    }

    private fun clearWebViewData() {
        webViewUtil.clearCookies()
    }

    private fun clearSkillsAndFeatureModules() {
        skillsClearAllUseCase.execute()
        // Feature-module cleanup receives the same preferences repository, so it can clear its own
        // keys.
        featureModulesLogOutCleanUp.cleanUp(preferencesRepository)
    }

    /**
     * Logout params data class
     * @param shouldForceLogoutFavourites passed on to the removal of favourites on logout
     * @param logoutDetailsTrackingInfo data required for tracking the logout event
     */
    data class Params(val shouldForceLogoutFavourites: Boolean,
                      val logoutDetailsTrackingInfo: LogoutDetailsTrackingInfo)
}
