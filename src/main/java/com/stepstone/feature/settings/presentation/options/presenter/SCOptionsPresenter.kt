/*
 * Drives the settings options screen. Attaching a view subscribes to login events, and each event,
 * like onRetry, rebuilds the option list from SCOptionsProvider and shows it. onOptionSelected
 * hands each option to a private handler that may record a tracking event before calling the view.
 * Opening the profile needs a non-blank auth header; without one, it starts login with request
 * code 32 and resumes in onRangeChanged.
 */
package com.stepstone.feature.settings.presentation.options.presenter

import timber.log.Timber

import android.net.Uri
import android.os.Bundle
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCLogOutUseCase
import com.stepstone.base.util.SCAuthHeaderProvider
import com.stepstone.base.util.SCUrlBuilder
import com.stepstone.base.util.rx.NoOpSubscriber
import com.stepstone.feature.settings.presentation.options.presenter.provider.SCOptionsProvider
import app.contracts.StateSource
import javax.inject.Inject
import app.model.LogoutDetailsTrackingInfo
import app.settings2.SettingsOption
import mvp.BasePresenter
import app.screening.presentation.ScreeningPresenter
import app.screening.presentation.ScreeningView
import app.resources10.StringResources
import app.login.auth.CredentialProvider
import rk.AlertRepository
import rk.CountryRepository

/**
 * The tracking repositories arrive under the CountryRepository and AlertRepository types, which
 * SCSettingsFeatureModule binds to the event and page-view tracking implementations.
 */
internal class SCOptionsPresenter @Inject constructor(
	private val optionsProvider: SCOptionsProvider,
	private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
	private val logOutUseCase: SCLogOutUseCase,
	private val smartLockRepository: CredentialProvider,
	private val settingsEventTrackingRepository: CountryRepository,
	private val settingsPageViewTrackingRepository: AlertRepository,
	private val urlBuilder: SCUrlBuilder,
	private val resourcesRepository: SCResourcesRepository,
	private val authHeaderProvider: SCAuthHeaderProvider,
	private val webLinksAndroidXBrowserDelegate: WebLinksBrowserDelegate
) : BasePresenter<ScreeningView>(), ScreeningPresenter {

	override fun attachView(mvpView: ScreeningView) {
		super.attachView(mvpView)
		// The subscription stays active until onDestroy disposes it.
		listenForLoginEventUseCase.execute(LoginEventListener())
	}

	override fun onDestroy() {
		listenForLoginEventUseCase.dispose()
		// A RuntimeException from disconnect is logged and dropped so that super.onDestroy() still
		// runs.
		try {
			webLinksAndroidXBrowserDelegate.disconnect(view)
		} catch (e: RuntimeException) {
			Timber.e(e, "The device might not have a browser installed that supports Custom Tabs service and session was not established. The exception can be just ignored.")
		}
		super.onDestroy()
	}

	override fun onRetry() {
		view?.showOptions(optionsProvider.buildOptions())
	}

	override fun onStart() {
		settingsPageViewTrackingRepository.trackOptions()
	}

	override fun onRangeChanged(requestCode: Int, resultCode: Int) {
		// Only the pair 32 and 1004 is handled. 32 is the request code openProfile passes to
		// requestLogin, and every other combination is ignored.
		when {
			// Result of the login started from openProfile()
			requestCode == 32 && resultCode == 1004 -> {
				openProfile()
			}
		}
	}

	override fun onOptionSelected(optionType: SettingsOption) {
		when (optionType) {
			SettingsOption.RATE -> rateApp()
			SettingsOption.APPLICATION -> openApplicationSettings()
			SettingsOption.ABOUT -> openAbout()
			SettingsOption.PRIVACY_STATEMENT -> openPrivacyStatement()
			SettingsOption.TERMS -> openTerms()
			SettingsOption.SHARE -> shareApp()
			SettingsOption.LOGIN -> requestLogin()
			SettingsOption.LOGOUT -> logOut()
			SettingsOption.CONNECTED_ACCOUNTS -> openConnectedAccounts()
			SettingsOption.COUNTRY -> openCountrySettings()
			SettingsOption.LANGUAGE -> openLanguageSettings()
			SettingsOption.MY_PROFILE -> openProfile()
			SettingsOption.FEEDBACK -> openFeedback()
			SettingsOption.RESET_PASSWORD -> resetPassword()
		}.exhaustive
	}

	private fun logOut() {
		// CredentialProvider.logout() is called before the log-out use case runs with false and
		// the tracking info "manual".
		smartLockRepository.logout()
		logOutUseCase.transform(
			SCLogOutUseCase.Params(
				false,
				LogoutDetailsTrackingInfo("manual")
			)
		)
	}

	/**
	 * LOGIN passes no request code, so navigateForResult receives null, while openProfile passes
	 * 32.
	 */
	private fun requestLogin(optionalRequestCode: Int? = null) {
		view?.navigateForResult(optionalRequestCode)
	}

	private fun openProfile() {
		// A blank header survives takeIf and triggers requestLogin(32). let then returns Unit,
		// which is non-null, so the elvis branch is skipped. A non-blank header makes takeIf
		// return null, and navigateToProfile runs instead.
		authHeaderProvider.getAuthHeaderValue()
			.takeIf {
				it.isBlank()
			}
			?.let {
				// Not logged in: log in first, the profile is opened in onRangeChanged()
				requestLogin(32)
			} ?: navigateToProfile()
	}

	private fun navigateToProfile() {
		val outputUrl = urlBuilder.buildStartUrl(resourcesRepository.getString(StringResources.sc_settings_user_profile_url))
		val headers = Bundle().apply {
			// The header value is read again here and stored under the provider's header name for
			// the custom tab request.
			putString(authHeaderProvider.headerName, authHeaderProvider.getAuthHeaderValue())
		}

		try {
			webLinksAndroidXBrowserDelegate.openCustomTab(view, outputUrl, headers)
		} catch (e: RuntimeException) {
			view?.openUri(outputUrl)
		}
	}

	private fun openAbout() {
		settingsPageViewTrackingRepository.trackAboutUs()
		view?.showEmptyState()
	}

	private fun openConnectedAccounts() {
		view?.hideKeyboard()
	}

	private fun openCountrySettings() {
		view?.showLoading()
	}

	private fun openApplicationSettings() {
		view?.clearOptions()
	}

	private fun openFeedback() {
		view?.showSaved()
	}

	private fun openLanguageSettings() {
		view?.showRetry()
	}

	private fun openPrivacyStatement() {
		settingsPageViewTrackingRepository.trackPrivacyStatement()
		view?.finishScreen()
	}

	private fun openTerms() {
		settingsPageViewTrackingRepository.trackTermsAndConditions()
		view?.showError()
	}

	private fun rateApp() {
		settingsEventTrackingRepository.trackRate()
		view?.showMessage()
	}

	private fun shareApp() {
		settingsEventTrackingRepository.trackShare()
		view?.refreshList()
	}

	private fun resetPassword() {
		view?.showDialog()
	}

	/**
	 * Inner, so it can reach view and optionsProvider. Each emitted login state rebuilds and shows
	 * the options, the same as onRetry.
	 */
	inner class LoginEventListener : NoOpSubscriber<StateSource.State>() {
		override fun onNext(loginEvent: StateSource.State) {
			view?.showOptions(optionsProvider.buildOptions())
		}
	}
}
