/*
 * Registers the settings feature's Toothpick bindings. Each bind maps an interface or contract
 * class to the settings implementation the injector creates when that type is requested. All
 * bindings are set up in the init block, so they exist as soon as the module is constructed and
 * installed in a scope. The two tracking implementations are bound under the CountryRepository and
 * AlertRepository types, which is how SCOptionsPresenter receives them.
 */
package com.stepstone.feature.settings.di

import com.stepstone.feature.settings.data.services.SCSettingsEventTrackingRepositoryImpl
import com.stepstone.feature.settings.data.services.SCSettingsPageViewTrackingRepositoryImpl
import com.stepstone.feature.settings.presentation.options.presenter.SCOptionsPresenter
import com.stepstone.feature.settings.presentation.options.presenter.SCWebLinksAndroidXBrowserDelegateImpl
import com.stepstone.feature.settings.presentation.settings.presenter.SCCountryConfirmationPresenter
import com.stepstone.feature.settings.presentation.settings.presenter.SCCountrySettingsPresenter
import com.stepstone.feature.settings.presentation.settings.presenter.SCSettingsPresenter
import com.stepstone.feature.settings.presentation.settingslanguage.presenter.SCSettingsLanguagePresenter
import com.stepstone.feature.settings.presentation.options.presenter.WebLinksBrowserDelegate
import settingslanguage.SCSettingsLanguageContract
import app.screening.presentation.ScreeningPresenter
import settingscontract.ConfirmationPresenter as CountryConfirmationContract
import settingscontract.CountrySettingsPresenter as CountrySettingsContract
import settingscontract.SettingsPresenter as FirstVisitIntentFactory
import toothpick.config.Module
import rk.AlertRepository
import rk.CountryRepository

class SCSettingsFeatureModule : Module() {

	init {

		// Anything asking for CountryRepository gets the event tracking implementation, so calls
		// such as trackRate and trackShare land there.
		bind(CountryRepository::class.java)
		.to(SCSettingsEventTrackingRepositoryImpl::class.java)

		//PageViewRepository
		bind(AlertRepository::class.java)
		.to(SCSettingsPageViewTrackingRepositoryImpl::class.java)

		bind(WebLinksBrowserDelegate::class.java)
		.to(SCWebLinksAndroidXBrowserDelegateImpl::class.java)

		// Main Settings Screen
		bind(ScreeningPresenter::class.java)
		.to(SCOptionsPresenter::class.java)

		// FirstVisitIntentFactory is the import alias of settingscontract.SettingsPresenter, so
		// this binds that contract to SCSettingsPresenter.
		bind(FirstVisitIntentFactory::class.java)
		.to(SCSettingsPresenter::class.java)

		// Country Settings Screen
		bind(CountrySettingsContract::class.java)
		.to(SCCountrySettingsPresenter::class.java)

		// Language Settings Screen
		bind(SCSettingsLanguageContract.Presenter::class.java)
		.to(SCSettingsLanguagePresenter::class.java)

		// Confirmation Screen
		bind(CountryConfirmationContract::class.java)
		.to(SCCountryConfirmationPresenter::class.java)
	}

}
