/*
 * Wires SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase for Toothpick: createInstance
 * pulls thirteen dependencies from the scope handed in and forwards them to the constructor. These
 * are the thread executor and post-execution thread, the Rx factory, login and preference state,
 * the user repository and offers service, local recommendation storage, event tracking, saved and
 * applied jobs, and the two authentication-failure helpers. All five annotation flags are false,
 * so each lookup constructs a new use case rather than reusing one.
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

public final class SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase__Factory implements Factory<SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase> {

  @Override
  public SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each getInstance call resolves one binding; if any of the thirteen is missing, the call
    // throws and the later lookups and the constructor never run.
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
    // Arguments are positional, so the constructor's parameter list and this call must be kept in
    // step whenever either changes.
    SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase sCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase = new SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase(threadExecutor, postExecutionThread, sCRxFactory, loginView, appPreferences, userRepository, attractorOffersService, recommendationsLocalRepository, eventTrackingRepository, savedJobsRepository, appliedJobsRepository, authenticationFailureSourceAppenderSingle, sCAuthenticationFailureInterceptor);
    return sCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase;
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
    // No redirect to the root scope is made, so the dependencies come from the injecting scope and
    // its parents, and a child scope's bindings win over the root's.
    return scope;
  }
}
