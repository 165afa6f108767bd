/*
 * Drives the splash flow for an incoming URI: it shows a greeting, decides whether to close, and
 * otherwise tracks the link, starts app initialization and optionally checks the user's status.
 * The initialization result picks the route. True opens the first-visit screen. False looks up a
 * recent search, creating an empty one when none exists or the lookup fails, and then opens the
 * deep link. intentData is state shared with the asynchronous subscribers, so handleDeepLink must
 * run before they complete. detachView disposes every use case before the base detach.
 */
package com.stepstone.feature.splash.presentation.presenter

import android.annotation.SuppressLint
import app.contracts.DeepLinkParser
import app.model.LoginStatus
import app.model.SCSearchCriteriaModel
import app.resources10.StringResources
import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase
import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase
import com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase
import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler.Companion.getCid
import com.stepstone.base.util.rx.NoOpSingleObserver
import com.stepstone.feature.splash.domain.interactor.SCInitApplicationOnSplashScreenUseCase
import contract.SplashPresenterContract
import contract.SplashViewContract
import javax.inject.Inject
import mvp.BasePresenter
import repository.AppPreferences
import repository.ConfigRepository
import repository.EventTrackingRepository
import startup.InitParams

@SuppressLint("VisibleForTests")
class SCSplashPresenter @Inject constructor(
    private val deepLinkingService: DeepLinkParser,
    private val eventTrackingRepository: EventTrackingRepository,
    private val configRepository: ConfigRepository,
    private val initApplicationUseCase: SCInitApplicationOnSplashScreenUseCase,
    private val textProvider: SCPersonalizedTextProvider,
    private val preferencesRepository: AppPreferences,
    private val userProvider: SCUserProvider,
    private val checkUserStatusUseCase: SCCheckUserStatusUseCase,
    private val getRecentSearchUseCase: SCGetRecentSearchUseCase,
    private val emitDeepLinkCidUseCase: UserEventEmitDeepLinkCidUseCase,
    private val createFirstRecentSearchInDatabaseUseCase: SCCreateFirstRecentSearchInDatabaseUseCase,
) : BasePresenter<SplashViewContract>(), SplashPresenterContract {

    /**
     * Assigned in handleDeepLink before any use case starts; the subscribers and
     * openDeepLinkIntent read it later, so touching it before handleDeepLink throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var intentData: android.net.Uri

    /**
     * The greeting is shown before the close decision, so it runs even when the screen is about to
     * finish. intentData is stored first so every later asynchronous step reads this same URI.
     */
    override fun handleDeepLink(data: android.net.Uri, wasOpenFromHomeScreen: Boolean, shouldTrackEvent: Boolean) {
        showGreeting()
        intentData = data
        // For example, wasOpenFromHomeScreen false with a non-company link closes the view; with
        // true, the flow always continues whatever the link is.
        if (shouldFinish(data, wasOpenFromHomeScreen)) {
            view?.close()
        } else {
            trackDeepLink(data, shouldTrackEvent)
            initApplication()
            checkUserStatusIfEnabled()
        }
    }

    /**
     * Disposing each use case stops pending results from reaching subscribers after the view is
     * gone; the base detach runs last.
     */
    override fun detachView() {
        initApplicationUseCase.dispose()
        checkUserStatusUseCase.dispose()
        getRecentSearchUseCase.dispose()
        emitDeepLinkCidUseCase.dispose()
        createFirstRecentSearchInDatabaseUseCase.dispose()
        super.detachView()
    }

    private fun showGreeting() {
        if (shouldShowGreeting()) {
            view?.showGreetingText(getGreetingText())
        }
    }

    private fun shouldFinish(
        data: android.net.Uri,
        wasOpenFromHomeScreen: Boolean,
    ) = !wasOpenFromHomeScreen && !deepLinkingService.isCompanyLink(data)

    /**
     * The greeting is skipped on the first launch and shown on every later one.
     */
    private fun shouldShowGreeting() = !preferencesRepository.isFirstLaunch()

    /**
     * Two gates apply: the config flag, and a user with a non-null email. An anonymous user, or
     * one without an email, gets no status check.
     */
    private fun checkUserStatusIfEnabled() {
        if (configRepository.isUserStatusTracked()) {
            userProvider.user?.email?.let { userEmail ->
                checkUserStatusUseCase.execute(
                    UserStatusSubscriber(),
                    userEmail,
                )
            }
        }
    }

    /**
     * Passes a personalized string id and a plain fallback id; textProvider decides which one is
     * used.
     */
    private fun getGreetingText() = textProvider.getAnonymousText(
        SCPersonalizedTextProvider.PersonalizedTextIds(
            StringResources.splash_greeting_text_personalized,
            StringResources.splash_greeting_text,
        ),
    )

    /**
     * An event is tracked only when deep linking is enabled, the caller asked for tracking, and
     * the URI is a company link. The cid handling below runs regardless of those three checks.
     */
    private fun trackDeepLink(uri: android.net.Uri, shouldTrackEvent: Boolean) {
        if (configRepository.isDeepLinkingEnabled() && shouldTrackEvent) {
            if (deepLinkingService.isCompanyLink(uri)) {
                eventTrackingRepository.trackDeepLink(uri)
            }
        }

        // consume cid param from listing deep links
        val cid = uri.getCid()
        // A URI without a cid ends here, and nothing is emitted.
        cid ?: return
        // Nothing depends on the emit result, so the action is empty.
        emitDeepLinkCidUseCase.executeWithAction(UserEventEmitDeepLinkCidUseCase.Params(cid)) {
            // Fire and forgot - ignore results
        }
    }

    private fun initApplication() {
        initApplicationUseCase.execute(InitApplicationSubscriber(), InitParams())
    }

    /**
     * t true leads to the first-visit screen with the parsed listing details. False goes through
     * the recent-search lookup. A null view, after detach, skips both.
     */
    inner class InitApplicationSubscriber : NoOpSingleObserver<Boolean>() {
        override fun onSuccess(t: Boolean) {
            view?.apply {
                if (t) {
                    openFirstVisit(deepLinkingService.getListingDetails(intentData))
                } else {
                    fetchRecentSearchResult()
                }
            }
        }
    }

    inner class UserStatusSubscriber : NoOpSingleObserver<LoginStatus>() {
        override fun onSuccess(result: LoginStatus) {
            // Only a successful status result updates the stored user status; errors are ignored by
            // the no-op observer.
            preferencesRepository.setUserStatus(result.value)
        }
    }

    private fun createFirstRecentSearch() {
        // Inserts a default search criteria model. Only a success action is supplied, so the deep
        // link opens just after the insert succeeds.
        createFirstRecentSearchInDatabaseUseCase.executeWithSuccessAction(SCSearchCriteriaModel()) { openDeepLinkIntent() }
    }

    /**
     * Runs with null params. A present result opens the deep link straight away. An empty result
     * or an error first creates the initial recent search, which then opens it.
     */
    private fun fetchRecentSearchResult() {
        getRecentSearchUseCase.executeWithActions(
            null,
            successAction = {
                if (it.isPresent) {
                    openDeepLinkIntent()
                } else {
                    createFirstRecentSearch()
                }
            },
            errorAction = {
                createFirstRecentSearch()
            },
        )
    }

    /**
     * Parses the stored URI into the details handed to the view; nothing happens if the view was
     * already detached.
     */
    private fun openDeepLinkIntent() {
        view?.openDeepLink(deepLinkingService.getListingDetails(intentData))
    }
}
