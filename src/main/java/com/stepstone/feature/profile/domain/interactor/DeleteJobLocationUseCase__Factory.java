/*
 * Builds a new DeleteJobLocationUseCase per request from ThreadExecutor, PostExecutionThread,
 * SCRxFactory, JobDetailsRepository, SCAuthenticationFailureInterceptor and the Completable-based
 * failure source appender, all resolved from the calling scope. It mirrors the create factories
 * except that it takes the Completable appender instead of the Single one. Nothing is cached:
 * every flag is false, so two injections yield two objects.
 */
package com.stepstone.feature.profile.domain.interactor;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import wh.JobDetailsRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class DeleteJobLocationUseCase__Factory implements Factory<DeleteJobLocationUseCase> {
  @Override
  public DeleteJobLocationUseCase createInstance(Scope scope) {
    // Using the incoming scope as the target keeps the use case and its lookups inside whichever
    // scope requested it.
    Scope toothpick_injector = getTargetScope(scope);
    ThreadExecutor threadExecutor = toothpick_injector.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = toothpick_injector.getInstance(PostExecutionThread.class);
    SCRxFactory sCRxFactory = toothpick_injector.getInstance(SCRxFactory.class);
    JobDetailsRepository jobDetailsRepository = toothpick_injector.getInstance(JobDetailsRepository.class);
    SCAuthenticationFailureInterceptor sCAuthenticationFailureInterceptor = toothpick_injector.getInstance(SCAuthenticationFailureInterceptor.class);
    // The Completable appender type must be bound or injectable along this scope chain; a binding
    // for the Single appender does not satisfy this lookup.
    AuthenticationFailureSourceAppenderCompletable authenticationFailureSourceAppenderCompletable = toothpick_injector.getInstance(AuthenticationFailureSourceAppenderCompletable.class);
    DeleteJobLocationUseCase deleteJobLocationUseCase = new DeleteJobLocationUseCase(threadExecutor, postExecutionThread, sCRxFactory, jobDetailsRepository, sCAuthenticationFailureInterceptor, authenticationFailureSourceAppenderCompletable);
    return deleteJobLocationUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
