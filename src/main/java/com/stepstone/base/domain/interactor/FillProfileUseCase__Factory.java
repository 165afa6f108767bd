/*
 * Tells Toothpick how to build FillProfileUseCase from ten dependencies. Three are the threading
 * and Rx dependencies; the rest are the profile tracking, work experience, language and section
 * notice repositories, a CV parsing mapper, an authentication failure interceptor and an
 * authentication failure source appender. Each is resolved from the requesting scope, and the
 * constructor receives them in exactly this order.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.data.mapper.CvParsingMapper;
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import repository.LanguageRepository;
import repository.ProfileEventTrackingRepository;
import repository.ProfileSectionNoticeRepository;
import repository.WorkExperienceRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class FillProfileUseCase__Factory implements Factory<FillProfileUseCase> {
  @Override
  public FillProfileUseCase createInstance(Scope scope) {
    // The target scope is the caller's own scope, so each of the ten lookups can pick up a
    // child-scope binding.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxErrorHandlingFactory = targetScope.getInstance(SCRxFactory.class);
    // Resolved by the ProfileEventTrackingRepository class and passed in as the tracking
    // repository.
    ProfileEventTrackingRepository trackingRepository = targetScope.getInstance(ProfileEventTrackingRepository.class);
    WorkExperienceRepository workExperienceRepository = targetScope.getInstance(WorkExperienceRepository.class);
    LanguageRepository languageRepository = targetScope.getInstance(LanguageRepository.class);
    ProfileSectionNoticeRepository profileSectionNoticeRepository = targetScope.getInstance(ProfileSectionNoticeRepository.class);
    CvParsingMapper cvParsingMapper = targetScope.getInstance(CvParsingMapper.class);
    // The authentication failure interceptor is resolved by its concrete class, so it must be
    // bound or injectable under SCAuthenticationFailureInterceptor itself.
    SCAuthenticationFailureInterceptor failureInterceptor = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    // The source appender is likewise resolved by its concrete class,
    // AuthenticationFailureSourceAppenderSingle.
    AuthenticationFailureSourceAppenderSingle authenticationFailureSourceAppenderSingle = targetScope.getInstance(AuthenticationFailureSourceAppenderSingle.class);
    // The argument order is threading and Rx, tracking, work experience, language, section notice,
    // CV mapper, interceptor, then appender. Any change to the constructor's parameter list has to
    // be mirrored here.
    return new FillProfileUseCase(threadExecutor, postExecutionThread, rxErrorHandlingFactory, trackingRepository, workExperienceRepository, languageRepository, profileSectionNoticeRepository, cvParsingMapper, failureInterceptor, authenticationFailureSourceAppenderSingle);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged keeps this use case bound to the scope that asked for
    // it, not to the root.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Not cached, so each screen or component that injects it gets a separate FillProfileUseCase.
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
}
