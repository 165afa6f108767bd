/*
 * Registers the application-wide Toothpick dependency graph. Each binding maps a contract or
 * interface type to the class or provider Toothpick hands out when that type is injected. The
 * constructor runs a fixed sequence of grouped bind steps, and most groups are protected open, so
 * a subclass can replace one group by overriding a single method. A few bindings go through
 * lambdas or provider classes instead of plain classes, which decides when the object is built and
 * whether one instance is shared. No bound object is created here except the
 * CountriesConfigProvider instance; Toothpick builds the rest later on request.
 */
package com.stepstone.base

import android.app.Application
import com.fasterxml.jackson.databind.ObjectMapper
import com.qualtrics.digital.Qualtrics
import app.listings.ListingData
import app.listener.MessageListener
import app.callbacks.ActionCallbacks
import app.contracts.ApplicationInitializer
import app.contracts.DeepLinkParser
import app.contracts.EmailVerificationContract
import app.contracts.FeatureFlags
import app.contracts.ItemsSource
import app.contracts.ListingActionsContract
import app.contracts.ListingEventContract
import app.contracts.LoginContract
import app.contracts.StateSource
import app.contracts.NotificationFacade
import app.contracts.OfferActionsContract
import app.contracts.RegistrationContract
import app.model.SupportedCountries
import app.permission.PermissionPolicy
import app.scope2.ScopeManager
import sorting.SortingOptionsProvider
import config.providers.CountriesConfigProvider
import permissions.PermissionsPresenter
import com.stepstone.base.common.sorting.SCSortingOptionsProviderImpl
import com.stepstone.base.core.permissions.data.service.SCPermissionRequestServiceImpl
import com.stepstone.base.core.permissions.presentation.presenter.SCPermissionsPresenter
import executor.PostExecutionThread
import com.stepstone.base.data.executor.SCTaskExecutor
import executor.ThreadExecutor
import com.stepstone.base.data.repository.ListingLocalRepositoryImpl
import com.stepstone.base.data.repository.ProfileSectionNoticeRepositoryImpl
import com.stepstone.base.data.repository.RegisterLoginSourceRepositoryImpl
import com.stepstone.base.data.repository.SCAppIndexingRepositoryImpl
import com.stepstone.base.data.repository.SCAppliedJobsRepositoryImpl
import com.stepstone.base.data.repository.SCApplyStatusRepositoryImpl
import com.stepstone.base.data.repository.SCAttachmentRepositoryImpl
import com.stepstone.base.data.repository.SCConfigRepositoryImpl
import com.stepstone.base.data.repository.SCCriteriaRepositoryImpl
import com.stepstone.base.data.repository.SCDeviceConfigurationRepositoryImpl
import com.stepstone.base.data.repository.SCFavouritesRemoveRepositoryImpl
import com.stepstone.base.data.repository.SCListingRemoteRepositoryImpl
import com.stepstone.base.data.repository.SCListingRepositoryImpl
import com.stepstone.base.data.repository.SCLoginRequestRepositoryImpl
import com.stepstone.base.data.repository.SCNonFatalEventTrackingRepositoryImpl
import com.stepstone.base.data.repository.SCOAuthRepositoryImpl
import com.stepstone.base.data.repository.SCOneClickApplyRepositoryImpl
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl
import com.stepstone.base.data.repository.SCProfileTabBadgeRepositoryImpl
import com.stepstone.base.data.repository.SCRecentSearchRepositoryImpl
import com.stepstone.base.data.repository.SCRecommendationsLocalRepositoryImpl
import com.stepstone.base.data.repository.SCRecommendationsRemoteRepositoryImpl
import com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl
import com.stepstone.base.data.repository.SCRemoveAttachmentsRepositoryImpl
import com.stepstone.base.data.repository.SCSavedJobsRepositoryImpl
import com.stepstone.base.data.repository.SCSettingsLanguageRepositoryImpl
import com.stepstone.base.data.repository.SCUserDataSynchronisationProxyImpl
import com.stepstone.base.data.repository.SCUserEventRepositoryImpl
import com.stepstone.base.data.repository.SCUserRepositoryImpl
import com.stepstone.base.data.repository.SCViewedJobsRepositoryImpl
import com.stepstone.base.data.repository.UserEducationRepositoryImpl
import com.stepstone.base.data.repository.UserLanguagesRepositoryImpl
import com.stepstone.base.data.repository.UserWorkExperienceRepositoryImpl
import com.stepstone.base.data.repository.applications.ApplicationSynchronisationProxy
import com.stepstone.base.data.repository.applications.ApplicationSynchronisationRepository
import com.stepstone.base.data.repository.applications.SCApplicationSynchronisationProxyImpl
import com.stepstone.base.data.repository.applications.SCApplicationSynchronisationRepositoryImpl
import com.stepstone.base.data.service.SCAlertCreatedListenerImpl
import com.stepstone.base.data.service.SCAlertPausedListenerImpl
import com.stepstone.base.data.service.SCAppRatingServiceImpl
import com.stepstone.base.data.service.SCApplicationInitializerServiceImpl
import com.stepstone.base.data.service.SCBackgroundNotificationServiceImpl
import com.stepstone.base.data.service.SCDeepLinkingServiceImpl
import com.stepstone.base.data.service.SCEventTrackingRepositoryImpl
import com.stepstone.base.data.service.SCFavouritesSyncEventListenerImpl
import com.stepstone.base.data.service.SCFeatureResolverImpl
import com.stepstone.base.data.service.SCLoginChangeListenerImpl
import com.stepstone.base.data.service.SCOfferSavingSchedulerServiceImpl
import com.stepstone.base.data.service.SCPageViewTrackingRepositoryImpl
import com.stepstone.base.data.service.SCSendBroadcastServiceImpl
import com.stepstone.base.data.service.SCUpdatedSavedJobsListenerImpl
import com.stepstone.base.data.service.work.UserProfileWorkServiceImpl
import com.stepstone.base.db.DatabaseLocationProvider
import com.stepstone.base.db.SCDatabaseLocationProviderImpl
import listing.ListingVisibilityListener
import network.ResponseMapper
import com.stepstone.base.network.di.SCLogOutOnFailedMigrationActionProvider
import com.stepstone.base.network.manager.oauth.SharedPrefsTimestampOfTokenRefreshHolder
import com.stepstone.base.network.request.parameterprovider.SCBaseListingParameterProvider
import com.stepstone.base.network.request.parameterprovider.SCListingParameterProvider
import com.stepstone.base.presentation.ListingRecommendationsFunctionality
import com.stepstone.base.presentation.ListingRecommendationsFunctionalityDelegateImpl
import com.stepstone.base.presentation.OfferSavedStatusListener
import com.stepstone.base.presentation.PendingApplicationListFunctionality
import com.stepstone.base.presentation.SCPendingApplicationListFunctionalityDelegateImpl
import com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl
import com.stepstone.base.presentation.SCUIThread
import com.stepstone.base.presentation.applynow.profile.update.basic.presenter.SCUpdateBasicProfileInfoPresenter
import ui.listing.Presenter
import com.stepstone.base.util.SCAppVersionUtil
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.SCTrackingParamsProviderImpl
import com.stepstone.base.util.dependencies.provider.SCObjectMapperProvider
import com.stepstone.base.util.rx.SCProductionUiSchedulersTransformer
import com.stepstone.base.util.rx.SchedulersTransformer
import repository.AppIndexingRepository
import repository.AppPreferences
import version.AppVersionProvider
import repository.AppliedJobsRepository
import repository.ApplyNowConfigProvider
import repository.ApplyStatusRepository
import repository.AttachmentRepository
import repository.AttractorOffersService
import repository.AuthRepository
import repository.CidRepository
import repository.ConfigPreferences
import repository.ConfigRepository
import repository.EducationRepository
import repository.EventTrackingRepository
import repository.JobsCacheRepository
import repository.LanguageProvider
import repository.LanguageRepository
import repository.ListingDetailsView
import repository.ListingLocalRepository
import repository.ListingRepository
import repository.LifecycleCallbacks
import repository.LoginType
import repository.LoginView
import repository.LogoutRepository
import repository.OneClickApplyRepository
import repository.PasswordResetRepository
import repository.ProfileSectionNoticeRepository
import repository.RecentSearchRepository
import repository.RecommendationsLocalRepository
import repository.RegisterLoginSourceRepository
import repository.SCAttachmentsRepository
import repository.SavedJobsRepository
import repository.SearchCriteriaRepository
import repository.SearchRepository
import repository.UserInfoRepository
import repository.UserRepository
import repository.WorkExperienceRepository
import com.stepstone.base.util.SCSessionUtil
import toothpick.ktp.binding.CanBeNamed
import toothpick.smoothie.module.SmoothieApplicationModule

/**
 * Abstract, so it is only installed through a subclass. The Application is also passed to
 * Smoothie's SmoothieApplicationModule, which adds Toothpick's standard Android bindings, such as
 * the Application itself, next to the ones made here.
 */
abstract class SCBaseApplicationModule(private val application: Application) : SmoothieApplicationModule(application) {

    /**
     * Every binding is registered in the constructor, so the module's contents are fixed once it
     * exists. The grouped steps below are open, so a subclass's overrides run while this
     * constructor is still executing, before the subclass's own properties are initialized.
     * Overrides should therefore only make bind calls and not read the subclass's state.
     */
    init {
        // This is the plain bind-to-class form: when the interface is injected, Toothpick builds
        // the named implementation class. These four bindings sit outside any open step, so no
        // override can change them.
        bind(SchedulersTransformer::class.java).to(SCProductionUiSchedulersTransformer::class.java)
        bind(SortingOptionsProvider::class.java).to(SCSortingOptionsProviderImpl::class.java)
        bind(ListingData::class.java).to(SCTrackingParamsProviderImpl::class.java)
        bind(DatabaseLocationProvider::class.java).to(SCDatabaseLocationProviderImpl::class.java)

        // Each group is its own call, so overriding one method replaces only that group.
        // bindServices is private and cannot be replaced as a whole, although it calls three open
        // steps itself.
        bindCoreProviders()
        bindExecutors()
        bindPresenters()
        bindRepositories()
        bindServices()
        bindListingParameters()
        bindQualtrics()

        // Like the first four, these bindings stay in the constructor outside any group, so they
        // apply to every subclass unchanged.
        bind(PendingApplicationListFunctionality::class.java).to(SCPendingApplicationListFunctionalityDelegateImpl::class.java)
        bind(ListingRecommendationsFunctionality::class.java).to(ListingRecommendationsFunctionalityDelegateImpl::class.java)
        bind(OfferSavedStatusListener::class.java).to(SCSavingOfferOnListFunctionalityDelegateImpl::class.java)
        // ActionCallbacks is answered by the shared-preferences refresh-timestamp holder, so any
        // class injecting ActionCallbacks gets that class's behaviour.
        bind(ActionCallbacks::class.java).to(SharedPrefsTimestampOfTokenRefreshHolder::class.java)
    }

    /**
     * Always registers these twelve contract bindings, then hands the remaining service-related
     * bindings to three open steps. That makes tracking/session, deep linking and feature flags
     * the only parts of this group a subclass can change.
     */
    private fun bindServices() {
        bind(StateSource::class.java).to(SCLoginChangeListenerImpl::class.java)
        bind(ItemsSource::class.java).to(SCFavouritesSyncEventListenerImpl::class.java)
        bind(ListingEventContract::class.java).to(SCUpdatedSavedJobsListenerImpl::class.java)
        bind(NotificationFacade::class.java).to(SCBackgroundNotificationServiceImpl::class.java)
        bind(EmailVerificationContract::class.java).to(SCAppRatingServiceImpl::class.java)
        bind(ListingActionsContract::class.java).to(SCSendBroadcastServiceImpl::class.java)
        bind(ApplicationInitializer::class.java).to(SCApplicationInitializerServiceImpl::class.java)
        bind(RegistrationContract::class.java).to(SCAlertCreatedListenerImpl::class.java)
        bind(LoginContract::class.java).to(SCAlertPausedListenerImpl::class.java)
        bind(OfferActionsContract::class.java).to(SCOfferSavingSchedulerServiceImpl::class.java)
        bind(PermissionPolicy::class.java).to(SCPermissionRequestServiceImpl::class.java)
        bind(MessageListener::class.java).to(UserProfileWorkServiceImpl::class.java)

        // These three run after the twelve fixed bindings above, from inside the constructor
        // chain, so a subclass override of any of them runs at that point too.
        bindTrackingAndSession()
        bindDeepLinking()
        bindFeatureResolver()
    }

    /**
     * An override that does not bind DeepLinkParser leaves it unbound in this module, and any
     * injection of it then has to be satisfied elsewhere.
     */
    protected open fun bindDeepLinking() {
        bind(DeepLinkParser::class.java).to(SCDeepLinkingServiceImpl::class.java)
    }

    /**
     * Kept as its own step so a subclass can supply a different FeatureFlags implementation
     * without touching the other services.
     */
    protected open fun bindFeatureResolver() {
        bind(FeatureFlags::class.java).to(SCFeatureResolverImpl::class.java)
    }

    /**
     * Called from inside bindRepositories, not from the constructor. A subclass that overrides
     * bindRepositories without calling super must call this itself, or the OneClickApplyRepository
     * binding is lost.
     */
    protected open fun bindOneClickApply() {
        bind(OneClickApplyRepository::class.java).to(SCOneClickApplyRepositoryImpl::class.java)
    }

    /**
     * Binds the generic listing Presenter type to the basic-profile update presenter, and
     * PermissionsPresenter to its implementation. An override replaces both together.
     */
    protected open fun bindPresenters() {
        bind(Presenter::class.java).to(SCUpdateBasicProfileInfoPresenter::class.java)
        bind(PermissionsPresenter::class.java).to(SCPermissionsPresenter::class.java)
    }

    protected open fun bindCoreProviders() {
        // ResponseMapper comes from the provider class instead of a direct implementation class.
        // providesSingleton makes Toothpick keep the first instance the provider returns and give
        // that same instance to every later injection.
        CanBeNamed(bind(ResponseMapper::class.java))
                .toProvider(SCLogOutOnFailedMigrationActionProvider::class)
                .providesSingleton()
        // This binding has no providesSingleton, so it does not itself cache the ObjectMapper;
        // each injection is answered through SCObjectMapperProvider.
        CanBeNamed(bind(ObjectMapper::class.java)).toProvider(SCObjectMapperProvider::class)
        // The CountriesConfigProvider instance is created right here, when the module is
        // constructed, not on first injection. With providesSingleton, the SupportedCountries it
        // produces first is reused afterwards.
        CanBeNamed(bind(SupportedCountries::class.java)).toProviderInstance(CountriesConfigProvider()).providesSingleton()
    }

    protected open fun bindQualtrics() {
        // The lambda delays the call to Qualtrics.instance() until Qualtrics is first injected.
        // providesSingleton then keeps that result, so this binding calls Qualtrics.instance() at
        // most once.
        val qualtrics: () -> Qualtrics = { Qualtrics.instance() }
        CanBeNamed(bind(Qualtrics::class.java)).toProviderInstance(qualtrics).providesSingleton()
    }

    // region - bind repository
    protected open fun bindRepositories() {
        // A subclass that replaces this whole group must rebind every repository it still needs,
        // including the one-click apply step invoked partway through the list.
        bind(UserRepository::class.java).to(SCUserRepositoryImpl::class.java)
        bind(ProfileSectionNoticeRepository::class.java).to(ProfileSectionNoticeRepositoryImpl::class.java)
        bind(EducationRepository::class.java).to(UserEducationRepositoryImpl::class.java)
        bind(WorkExperienceRepository::class.java).to(UserWorkExperienceRepositoryImpl::class.java)
        bind(LanguageRepository::class.java).to(UserLanguagesRepositoryImpl::class.java)
        bind(UserInfoRepository::class.java).to(SCUserDataSynchronisationProxyImpl::class.java)
        bind(RecentSearchRepository::class.java).to(SCRecentSearchRepositoryImpl::class.java)
        bind(SavedJobsRepository::class.java).to(SCSavedJobsRepositoryImpl::class.java)
        bind(AppliedJobsRepository::class.java).to(SCAppliedJobsRepositoryImpl::class.java)
        bind(SearchRepository::class.java).to(SCListingRemoteRepositoryImpl::class.java)
        bind(ListingLocalRepository::class.java).to(ListingLocalRepositoryImpl::class.java)
        bind(EventTrackingRepository::class.java).to(SCEventTrackingRepositoryImpl::class.java)
        bind(ListingDetailsView::class.java).to(SCPageViewTrackingRepositoryImpl::class.java)
        bind(AppPreferences::class.java).to(SCPreferencesRepositoryImpl::class.java)
        bind(ConfigPreferences::class.java).to(SCRemoteConfigPreferencesRepositoryImpl::class.java)
        bind(ConfigRepository::class.java).to(SCConfigRepositoryImpl::class.java)
        bind(ApplyNowConfigProvider::class.java).to(SCDeviceConfigurationRepositoryImpl::class.java)
        bind(AppVersionProvider::class.java).to(SCAppVersionUtil::class.java)
        bind(AppIndexingRepository::class.java).to(SCAppIndexingRepositoryImpl::class.java)
        bind(ApplyStatusRepository::class.java).to(SCApplyStatusRepositoryImpl::class.java)
        bind(ListingRepository::class.java).to(SCListingRepositoryImpl::class.java)
        // One-click apply has its own open step in the middle of the list. A subclass can change
        // only that repository binding without rewriting the rest of this group.
        bindOneClickApply()
        bind(LoginView::class.java).to(SCNonFatalEventTrackingRepositoryImpl::class.java)
        bind(AuthRepository::class.java).to(SCOAuthRepositoryImpl::class.java)
        bind(SearchCriteriaRepository::class.java).to(SCCriteriaRepositoryImpl::class.java)
        bind(PasswordResetRepository::class.java).to(SCLoginRequestRepositoryImpl::class.java)
        bind(AttractorOffersService::class.java).to(SCRecommendationsRemoteRepositoryImpl::class.java)
        bind(RecommendationsLocalRepository::class.java).to(SCRecommendationsLocalRepositoryImpl::class.java)
        bind(JobsCacheRepository::class.java).to(SCViewedJobsRepositoryImpl::class.java)
        bind(LanguageProvider::class.java).to(SCSettingsLanguageRepositoryImpl::class.java)
        bind(LogoutRepository::class.java).to(SCFavouritesRemoveRepositoryImpl::class.java)
        bind(AttachmentRepository::class.java).to(SCAttachmentRepositoryImpl::class.java)
        bind(ApplicationSynchronisationProxy::class.java).to(SCApplicationSynchronisationProxyImpl::class.java)
        bind(ApplicationSynchronisationRepository::class.java).to(SCApplicationSynchronisationRepositoryImpl::class.java)
        bind(LifecycleCallbacks::class.java).to(SCProfileTabBadgeRepositoryImpl::class.java)
        bind(SCAttachmentsRepository::class.java).to(SCRemoveAttachmentsRepositoryImpl::class.java)
        bind(CidRepository::class.java).to(SCUserEventRepositoryImpl::class.java)
        bind(RegisterLoginSourceRepository::class.java).to(RegisterLoginSourceRepositoryImpl::class.java)
    }
    // endregion

    protected open fun bindListingParameters() {
        // Kept separate so a subclass can swap in a different SCListingParameterProvider while
        // keeping the base parameter provider as the default.
        bind(SCListingParameterProvider::class.java).to(SCBaseListingParameterProvider::class.java)
    }

    protected open fun bindTrackingAndSession() {
        // There is no providesSingleton on this binding, so the lambda runs on every injection of
        // ListingVisibilityListener and calls ScopeManager.getApplicationInstance for
        // SCTrackerManager at that moment. The lambda also means ScopeManager is not touched while
        // the module is being built.
        val trackerProvider: () -> ListingVisibilityListener = { ScopeManager.getApplicationInstance(SCTrackerManager::class.java) }
        CanBeNamed(bind(ListingVisibilityListener::class.java)).toProviderInstance(trackerProvider)
        // Unlike the tracker binding, this one is a singleton. The lambda runs once, on the first
        // LoginType injection, and the SCSessionUtil it returns is reused for all later ones.
        val sessionUtilProvider: () -> LoginType = { ScopeManager.getApplicationInstance(SCSessionUtil::class.java) }
        CanBeNamed(bind(LoginType::class.java)).toProviderInstance(sessionUtilProvider).providesSingleton()
    }

    protected open fun bindExecutors() {
        // Both executor contracts are bound in one open step, so a subclass swaps ThreadExecutor
        // and PostExecutionThread together. Overriding this method without binding both leaves the
        // missing one unbound in this module.
        bind(ThreadExecutor::class.java).to(SCTaskExecutor::class.java)
        bind(PostExecutionThread::class.java).to(SCUIThread::class.java)
    }

}
