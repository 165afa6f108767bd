/*
 * Registers, in one Toothpick module, which concrete class is built whenever code asks for one of
 * the app's intent factory, router, navigator, dialog factory or fragment factory contracts. The
 * init block runs configureIntentFactories and then configureFragmentProviders. Each call there is
 * a plain class-to-class binding, so nothing is created until a scope that installs this module is
 * asked for a contract. The two groups bind disjoint contracts, so their order does not change
 * what gets injected. Callers depend only on the interfaces, and swapping an implementation means
 * editing the one matching line here.
 */
package com.stepstone.installed.di

import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.core.autocomplete.presentation.view.factory.SCAutoCompleteFragmentFactoryImpl
import com.stepstone.feature.login.presentation.stepsregistration.SCStepsRegistrationFragmentFactoryImpl
import com.stepstone.installed.common.component.bottomnavigation.JobSearchResultListFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCAlertsFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCDiscoverFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCMyJobsFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCProfileFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCSearchFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCSettingsFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SearchResultListFragmentProviderImpl
import com.stepstone.installed.presentation.AlertResultsIntentFactoryImpl
import com.stepstone.installed.presentation.CvVerificationStepsIntentFactoryImpl
import com.stepstone.installed.presentation.DebugViewIntentFactoryImpl
import com.stepstone.installed.presentation.FirstVisitIntentFactoryImpl
import com.stepstone.installed.presentation.QuestionnaireIntentFactoryImpl
import com.stepstone.installed.presentation.SCAlertIntentFactoryImpl
import com.stepstone.installed.presentation.SCAlertLimitDialogFactoryImpl
import com.stepstone.installed.presentation.SCApplyNowIntentFactoryImpl
import com.stepstone.installed.presentation.SCAutoCompleteIntentFactoryImpl
import com.stepstone.installed.presentation.SCSelriLiaIntentFactoryImpl
import com.stepstone.installed.presentation.SCEducationIntentFactoryImpl
import com.stepstone.installed.presentation.SCFileManagerIntentFactoryImpl
import com.stepstone.installed.presentation.SCFiltersIntentFactoryImpl
import com.stepstone.installed.presentation.SCForgotPasswordIntentFactoryImpl
import com.stepstone.installed.presentation.SCHomeIntentFactoryImpl
import com.stepstone.installed.presentation.SCLanguagesIntentFactoryImpl
import com.stepstone.installed.presentation.SCListingScreenIntentFactoryImpl
import com.stepstone.installed.presentation.SCLoginScreenIntentFactoryImpl
import com.stepstone.installed.presentation.SCProfileScreenIntentFactoryImpl
import com.stepstone.installed.presentation.SCProfileUpdateIntentFactoryImpl
import com.stepstone.installed.presentation.SCZenteToIntentFactoryImpl
import com.stepstone.installed.presentation.SCSearchResultScreenIntentFactoryImpl
import com.stepstone.installed.presentation.SCSettingsIntentFactoryImpl
import com.stepstone.installed.presentation.SCSkillsIntentFactoryImpl
import com.stepstone.installed.presentation.SCSplashIntentFactoryImpl
import com.stepstone.installed.presentation.SCWorkExperienceIntentFactoryImpl
import com.stepstone.installed.presentation.SearchIntentFactoryImpl

import fragment.factory.EntranceFragmentFactory
import fragment.factory.HomeFragmentFactory
import fragment.factory.JobAlertFragmentFactory
import fragment.factory.ListingFragmentFactory
import fragment.factory.ProfileFragmentFactory
import fragment.factory.SavedJobsFragmentFactory
import fragment.factory.SearchResultsFragmentFactory
import fragment.factory.SettingsFragmentFactory

import navigation.AlertIntentFactory
import navigation.AlertLimitDialogFactory
import navigation.AlertResultsIntentFactory
import navigation.ApplyFormsRouter
import navigation.ApplyJobRouter
import navigation.ApplyNowActivityNavigator
import navigation.AutoCompleteIntentFactory
import navigation.CompanyHubIntentFactory
import navigation.CvSectionNavigation
import navigation.CvVerificationStepsIntentFactory
import navigation.DebugViewIntentFactory
import navigation.EducationIntentFactory
import navigation.EducationSectionNavigation
import navigation.FirstVisitIntentFactory
import navigation.FiltersIntentFactory
import navigation.HomeIntentFactory
import navigation.LanguagesIntentFactory
import navigation.ListingScreenIntentFactory
import navigation.LoginScreenIntentFactory
import navigation.ProfileUpdateIntentFactory
import navigation.ProfileSectionDialogs
import navigation.SalaryPlannerIntentFactory
import navigation.SearchIntentFactory
import navigation.SearchResultScreenIntentFactory
import navigation.SettingsIntentFactory
import navigation.SettingsRouter
import navigation.SplashIntentFactory

import wb.LoginFragmentProvider

import toothpick.config.Module

/**
 * Holds no fields or state. Its whole effect is the bindings it registers on itself while being
 * constructed, so an instance must be installed into a Toothpick scope before any of these
 * contracts can be injected.
 */
class SCNavigationModule : Module() {

    /**
     * Both helpers run here, during construction, so every binding already exists by the time the
     * module is handed to a scope.
     */
    init {
        configureIntentFactories()
        configureFragmentProviders()
    }

    /**
     * Registers 29 contract-to-class bindings, each contract appearing once. Besides intent
     * factories, it also covers routers, navigators, dialog factories and the two fragment
     * contracts LoginFragmentProvider and AutoCompleteFragmentFactory.
     */
    private fun configureIntentFactories() {
        // Toothpick's to() accepts only a class extending the bound type, so every class on the
        // right of these lines has to implement the contract on its left, or the module does not
        // compile.
        bind(AlertResultsIntentFactory::class.java).to(AlertResultsIntentFactoryImpl::class.java)
        bind(ApplyNowActivityNavigator::class.java).to(SCApplyNowIntentFactoryImpl::class.java)
        bind(AlertIntentFactory::class.java).to(SCAlertIntentFactoryImpl::class.java)
        bind(FiltersIntentFactory::class.java).to(SCFiltersIntentFactoryImpl::class.java)
        bind(AlertLimitDialogFactory::class.java).to(SCAlertLimitDialogFactoryImpl::class.java)
        // Injecting ApplyJobRouter yields an SCProfileScreenIntentFactoryImpl. The pairing is by
        // type alone, so changing what that class implements must keep this relation intact.
        bind(ApplyJobRouter::class.java).to(SCProfileScreenIntentFactoryImpl::class.java)
        bind(EducationSectionNavigation::class.java).to(QuestionnaireIntentFactoryImpl::class.java)
        bind(LoginScreenIntentFactory::class.java).to(SCLoginScreenIntentFactoryImpl::class.java)
        // Anything injecting SalaryPlannerIntentFactory receives SCZenteToIntentFactoryImpl, and
        // the other classes listed here are likewise reached only through the contract on their
        // left.
        bind(SalaryPlannerIntentFactory::class.java).to(SCZenteToIntentFactoryImpl::class.java)
        bind(CvSectionNavigation::class.java).to(SCSkillsIntentFactoryImpl::class.java)
        bind(SettingsIntentFactory::class.java).to(SCSettingsIntentFactoryImpl::class.java)
        bind(ApplyFormsRouter::class.java).to(SCFileManagerIntentFactoryImpl::class.java)
        bind(FirstVisitIntentFactory::class.java).to(FirstVisitIntentFactoryImpl::class.java)
        // LoginFragmentProvider is a fragment-side contract bound among the intent factories; it
        // resolves to SCStepsRegistrationFragmentFactoryImpl from the login feature package.
        bind(LoginFragmentProvider::class.java).to(SCStepsRegistrationFragmentFactoryImpl::class.java)
        bind(ProfileUpdateIntentFactory::class.java).to(SCProfileUpdateIntentFactoryImpl::class.java)
        bind(AutoCompleteIntentFactory::class.java).to(SCAutoCompleteIntentFactoryImpl::class.java)
        // AutoCompleteFragmentFactory and AutoCompleteIntentFactory are separate keys with
        // separate implementations, so a screen can ask for either without pulling in the other.
        bind(AutoCompleteFragmentFactory::class.java).to(SCAutoCompleteFragmentFactoryImpl::class.java)
        bind(ListingScreenIntentFactory::class.java).to(SCListingScreenIntentFactoryImpl::class.java)
        bind(SearchResultScreenIntentFactory::class.java).to(SCSearchResultScreenIntentFactoryImpl::class.java)
        bind(SplashIntentFactory::class.java).to(SCSplashIntentFactoryImpl::class.java)
        bind(CompanyHubIntentFactory::class.java).to(SCSelriLiaIntentFactoryImpl::class.java)
        bind(ProfileSectionDialogs::class.java).to(SCWorkExperienceIntentFactoryImpl::class.java)
        bind(EducationIntentFactory::class.java).to(SCEducationIntentFactoryImpl::class.java)
        bind(LanguagesIntentFactory::class.java).to(SCLanguagesIntentFactoryImpl::class.java)
        // SettingsRouter is a different key from SettingsIntentFactory, so the two resolve to
        // different classes.
        bind(SettingsRouter::class.java).to(SCForgotPasswordIntentFactoryImpl::class.java)
        bind(HomeIntentFactory::class.java).to(SCHomeIntentFactoryImpl::class.java)
        bind(CvVerificationStepsIntentFactory::class.java).to(CvVerificationStepsIntentFactoryImpl::class.java)
        bind(DebugViewIntentFactory::class.java).to(DebugViewIntentFactoryImpl::class.java)
        bind(SearchIntentFactory::class.java).to(SearchIntentFactoryImpl::class.java)
    }

    /**
     * Binds eight fragment factory contracts to provider classes from the bottomnavigation
     * package. Every pairing is decided here; for example, a request for HomeFragmentFactory
     * produces an SCProfileFragmentProviderImpl.
     */
    private fun configureFragmentProviders() {
        bind(ListingFragmentFactory::class.java).to(SCSettingsFragmentProviderImpl::class.java)
        bind(EntranceFragmentFactory::class.java).to(SCAlertsFragmentProviderImpl::class.java)
        bind(HomeFragmentFactory::class.java).to(SCProfileFragmentProviderImpl::class.java)
        bind(JobAlertFragmentFactory::class.java).to(SCDiscoverFragmentProviderImpl::class.java)
        bind(SavedJobsFragmentFactory::class.java).to(SCMyJobsFragmentProviderImpl::class.java)
        bind(ProfileFragmentFactory::class.java).to(SCSearchFragmentProviderImpl::class.java)
        // The two list providers sit behind different contracts. SearchResultsFragmentFactory gets
        // JobSearchResultListFragmentProviderImpl, while SettingsFragmentFactory gets
        // SearchResultListFragmentProviderImpl, so which list a caller sees depends only on the
        // contract it injects.
        bind(SearchResultsFragmentFactory::class.java).to(JobSearchResultListFragmentProviderImpl::class.java)
        bind(SettingsFragmentFactory::class.java).to(SearchResultListFragmentProviderImpl::class.java)
    }
}
