/*
 * Assembles SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase for Toothpick by resolving
 * thirteen collaborators from the caller's scope and passing them to its constructor in a fixed
 * order. The order runs from the two threading objects and the Rx factory, through login and
 * preference state, the user repository, the offers service, local recommendation storage, event
 * tracking, and saved and applied jobs, to the two authentication-failure helpers. Nothing is
 * cached, so each request gets a new use case wired from the scope in which it is asked for.
 */
package com.stepstone.feature.discover.domain.interactor;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import repository.RecommendationsLocalRepository;
import repository.AttractorOffersService;
import repository.SavedJobsRepository;
import repository.AppliedJobsRepository;
import repository.UserRepository;
import repository.EventTrackingRepository;
import repository.LoginView;
import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase__Factory implements Factory<SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase> {

  @Override
  public SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run in this order, and the first missing binding aborts the whole creation before
    // the constructor is reached.
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(SCRxFactory.class);
    LoginView loginView = targetScope.getInstance(LoginView.class);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    UserRepository userRepository = targetScope.getInstance(UserRepository.class);
    AttractorOffersService attractorOffersService = targetScope.getInstance(AttractorOffersService.class);
    RecommendationsLocalRepository recommendationsLocalRepository = targetScope.getInstance(RecommendationsLocalRepository.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    SavedJobsRepository savedJobsRepository = targetScope.getInstance(SavedJobsRepository.class);
    AppliedJobsRepository appliedJobsRepository = targetScope.getInstance(AppliedJobsRepository.class);
    AuthenticationFailureSourceAppenderSingle authenticationFailureSourceAppenderSingle = targetScope.getInstance(AuthenticationFailureSourceAppenderSingle.class);
    SCAuthenticationFailureInterceptor sCAuthenticationFailureInterceptor = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    // Every argument is passed by position, so adding, removing or reordering a constructor
    // parameter needs the same change here and in the lookups above.
    SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase sCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase = new SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase(threadExecutor, postExecutionThread, sCRxFactory, loginView, appPreferences, userRepository, attractorOffersService, recommendationsLocalRepository, eventTrackingRepository, savedJobsRepository, appliedJobsRepository, authenticationFailureSourceAppenderSingle, sCAuthenticationFailureInterceptor);
    return sCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used as is, so a feature scope may supply its own binding for any of
    // the thirteen dependencies of this use case.
    return scope;
  }
}
