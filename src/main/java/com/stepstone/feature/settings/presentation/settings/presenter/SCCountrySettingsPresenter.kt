/*
 * Runs the country-change flow as a chain of asynchronous steps, each started from the callback of
 * the one before. The flow pauses alerts and waits for the paused event, then logs out or clears
 * an assisted-login session. It then saves the new country, resets tracking and language, unpauses
 * alerts, reschedules expiring-offer notifications, and finally clears notifications and navigates
 * home. The only state shared across these callbacks is the pending country code, so
 * onCountryCodeChanged must be called first for the flow to reach the persisting steps.
 */
package com.stepstone.feature.settings.presentation.settings.presenter

import app.login.auth.CredentialProvider
import app.model.LogoutDetailsTrackingInfo
import com.google.android.gms.common.ConnectionResult
import com.stepstone.base.domain.interactor.SCChangeAlertStatusToPausedUseCase
import com.stepstone.base.domain.interactor.SCChangeAlertStatusToUnpausedUseCase
import com.stepstone.base.domain.interactor.SCListenForAlertPausedEventUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCLogOutUseCase
import com.stepstone.base.domain.interactor.SCRemoveFavouritesOnLogoutUseCase
import com.stepstone.base.domain.interactor.SCScheduleExpiringFavouritesOfferNotificationsUseCase
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.stepstone.base.util.rx.NoOpCompletableObserver
import com.stepstone.base.util.rx.NoOpSubscriber
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler
import repository.AppPreferences
import repository.AssistedLoginRepository
import repository.ConfigRepository
import logging.Logger
import app.contracts.LoginContract
import app.contracts.NotificationFacade
import app.contracts.StateSource
import rk.AlertRepository
import rk.CountryRepository
import toothpick.InjectConstructor
import settingscontract.CountrySettingsPresenter
import settingscontract.CountrySettingsView
import mvp.BasePresenter

/**
 * Country settings presenter to handle the different flows depending on the login status.
 */

@InjectConstructor
class SCCountrySettingsPresenter(
    private val settingsPageViewTrackingRepository: AlertRepository,
    private val sessionUtil: SCSessionUtil,
    private val logOutUseCase: SCLogOutUseCase,
    private val socialSessionRepository: AssistedLoginRepository,
    private val smartLockRepository: CredentialProvider,
    private val expiringOfferTaskScheduler: SCExpiringOfferTaskScheduler,
    private val preferencesRepository: AppPreferences,
    private val eventTrackingRepository: CountryRepository,
    private val localeUtil: SCLocaleUtil,
    private val configRepository: ConfigRepository,
    private val googleApiAvailability: SCGoogleApiAvailability,
    private val backgroundNotificationService: NotificationFacade,
    private val listenForAlertPausedEventUseCase: SCListenForAlertPausedEventUseCase,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val changeAlertStatusToPausedUseCase: SCChangeAlertStatusToPausedUseCase,
    private val changeAlertStatusToUnpausedUseCase: SCChangeAlertStatusToUnpausedUseCase,
    private val removeFavouritesOnLogoutUseCase: SCRemoveFavouritesOnLogoutUseCase,
    private val scheduleExpiringFavouritesOfferNotificationsUseCase: SCScheduleExpiringFavouritesOfferNotificationsUseCase
) : BasePresenter<CountrySettingsView>(), CountrySettingsPresenter {

    /**
     * Set by onCountryCodeChanged and read later, after the asynchronous steps, by
     * persistCountryCode; while it is null the chain stops at that point and nothing is saved.
     */
    private var countryCode: String? = null

    companion object {
        /**
         * Sent inside LogoutDetailsTrackingInfo so the logout is tracked as caused by a country
         * change.
         */
        private const val TAG_LOG_OUT_COUNTRY_CHANGE = "country change"
    }

    /**
     * Subscribes to the alert-paused event before asking for the pause; every later step continues
     * from that event's observer, not from this method.
     */
    override fun onCountryCodeChanged(newCountryCode: String) {
        this.countryCode = newCountryCode
        listenForAlertPausedEvent()
        changeAlertStatusToPaused()
    }

    /**
     * Smart Lock credentials are cleared only when the config enables Smart Lock and Play Services
     * reports SUCCESS, but favourites removal runs either way and carries the chain forward.
     */
    private fun refreshSmartLockState() {
        if (configRepository.isSmartLockEnabled() &&
            googleApiAvailability.playServicesAvailability == ConnectionResult.SUCCESS
        ) {
            //Clear smart lock credentials
            clearSmartLockCredentials()
        }
        removeFavouritesOnLogout()
    }

    /**
     * Last step of the flow, reached from ScheduleNotificationsObserver; if no view is attached,
     * the notifications are still cleared but no navigation happens.
     */
    private fun resetNotifications() {
        backgroundNotificationService.clearNotifications()
        view?.navigateToHome()
    }

    /**
     * Logged-in branch: favourites are not force-logged-out here, and the next step starts right
     * after the call without using any result of it.
     */
    private fun logOutForCountryChange() {
        logOutUseCase.transform(
            SCLogOutUseCase.Params(
                shouldForceLogoutFavourites = false,
                logoutDetailsTrackingInfo = LogoutDetailsTrackingInfo(TAG_LOG_OUT_COUNTRY_CHANGE)
            )
        )
        refreshSmartLockState()
    }

    /**
     * Runs only after persistCountryCode has stored a non-null country, so the default tracking
     * event and the language both follow the new country.
     */
    private fun clearEventTrackingState() {
        eventTrackingRepository.trackDefaultEvent()
        applyDefaultLanguage()
    }

    /**
     * Not-logged-in branch: scheduled expiring-offer tasks are cancelled before the new country is
     * saved.
     */
    private fun clearExpiringOfferNotifications() {
        expiringOfferTaskScheduler.cancelAll()
        persistCountryCode()
    }

    /**
     * Reached from two paths, the not-logged-in branch and LoginEventObserver after logout; both
     * go on to reset tracking, language and alerts here.
     */
    private fun persistCountryCode() {
        countryCode?.let {
            preferencesRepository.setCountry(it)
            clearEventTrackingState()
        }
    }

    /**
     * Reads the country back from preferences, which persistCountryCode has just written, so the
     * language is the device language mapped for the new country.
     */
    private fun applyDefaultLanguage() {
        val defaultLanguage =
            localeUtil.getDeviceLanguageForCountry(preferencesRepository.getCountry())
        Logger.d("Changing user language to: %s", defaultLanguage)
        preferencesRepository.setLanguage(defaultLanguage.code)
        changeAlertStatusToUnpaused()
    }

    private fun clearSmartLockCredentials() {
        smartLockRepository.logout()
    }

    private fun changeAlertStatusToPaused() {
        changeAlertStatusToPausedUseCase.execute()
    }

    private fun listenForAlertPausedEvent() {
        listenForAlertPausedEventUseCase.execute(AlertPausedObserver())
    }

    private fun listenForLoginEvent() {
        listenForLoginEventUseCase.execute(LoginEventObserver())
    }

    /**
     * Disposes its use case on the first paused event, so the logout decision runs once per call
     * to onCountryCodeChanged.
     */
    inner class AlertPausedObserver : NoOpSubscriber<LoginContract.LoginResult2>() {
        override fun onNext(alertPausedEvent: LoginContract.LoginResult2) {
            listenForAlertPausedEventUseCase.dispose()
            logOutIfLoggedIn()
        }
    }

    /**
     * The session check picks the path: a logged-in user goes through the logout use case and
     * waits for a login-state event; otherwise the assisted-login session and the stored tracking
     * id are dropped directly.
     */
    private fun logOutIfLoggedIn() {
        if (sessionUtil.isLoggedIn()) {
            logOutForCountryChange()
        } else {
            //Log out of assisted login
            socialSessionRepository.logOut()
            //set the user id explicitly to MyStepStoneID
            preferencesRepository.remove("trackingMyStepstoneId")
            clearExpiringOfferNotifications()
        }
    }

    /**
     * States with enabled true are ignored and the subscription stays open; the first state with
     * enabled false ends the subscription and saves the country.
     */
    inner class LoginEventObserver : NoOpSubscriber<StateSource.State>() {
        override fun onNext(loginEvent: StateSource.State) {
            if (!loginEvent.enabled) {
                listenForLoginEventUseCase.dispose()
                persistCountryCode()
            }

        }
    }

    /**
     * Stopping the screen records a choose-country tracking event; nothing in the flow is
     * cancelled here.
     */
    override fun onStop() {
        settingsPageViewTrackingRepository.trackChooseCountry()
    }

    private fun scheduleExpiringOfferNotifications() {
        scheduleExpiringFavouritesOfferNotificationsUseCase.execute(ScheduleNotificationsObserver())
    }

    private fun removeFavouritesOnLogout() {
        removeFavouritesOnLogoutUseCase.execute(RemoveFavouritesObserver())
    }

    private fun changeAlertStatusToUnpaused() {
        changeAlertStatusToUnpausedUseCase.execute(UnpausedStatusObserver())
    }

    /**
     * On completion of the unpause, expiring-offer notifications are scheduled for the new
     * country.
     */
    inner class UnpausedStatusObserver : NoOpCompletableObserver() {
        override fun onComplete() {
            scheduleExpiringOfferNotifications()
        }
    }

    /**
     * On completion of favourites removal after logout, the flow waits for the login state to turn
     * disabled.
     */
    inner class RemoveFavouritesObserver : NoOpCompletableObserver() {
        override fun onComplete() {
            listenForLoginEvent()
        }
    }

    /**
     * On completion of scheduling, the flow ends by clearing notifications and going home.
     */
    inner class ScheduleNotificationsObserver : NoOpCompletableObserver() {
        override fun onComplete() {
            resetNotifications()
        }
    }
}
