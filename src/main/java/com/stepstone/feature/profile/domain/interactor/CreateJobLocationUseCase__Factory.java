/*
 * Builds a fresh CreateJobLocationUseCase each time Toothpick asks for one, resolving its six
 * constructor arguments from the scope it is called with: the ThreadExecutor and
 * PostExecutionThread pair, SCRxFactory, JobDetailsRepository, and
 * SCAuthenticationFailureInterceptor with its Single-based source appender. Every annotation flag
 * is false, so nothing is cached or tied to a scope, and the instance lives only as long as its
 * holder keeps it.
 */
package com.stepstone.feature.profile.domain.interactor;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import wh.JobDetailsRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class CreateJobLocationUseCase__Factory implements Factory<CreateJobLocationUseCase> {
  @Override
  public CreateJobLocationUseCase createInstance(Scope scope) {
    // The target scope is the caller's own scope, so child-scope bindings for these types take
    // precedence over those of its parents.
    Scope toothpick_injector = getTargetScope(scope);
    ThreadExecutor threadExecutor = toothpick_injector.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = toothpick_injector.getInstance(PostExecutionThread.class);
    SCRxFactory sCRxFactory = toothpick_injector.getInstance(SCRxFactory.class);
    JobDetailsRepository jobDetailsRepository = toothpick_injector.getInstance(JobDetailsRepository.class);
    SCAuthenticationFailureInterceptor sCAuthenticationFailureInterceptor = toothpick_injector.getInstance(SCAuthenticationFailureInterceptor.class);
    AuthenticationFailureSourceAppenderSingle authenticationFailureSourceAppenderSingle = toothpick_injector.getInstance(AuthenticationFailureSourceAppenderSingle.class);
    // The Single variant of the failure source appender is chosen here, whereas the delete use
    // cases take the Completable variant.
    CreateJobLocationUseCase createJobLocationUseCase = new CreateJobLocationUseCase(threadExecutor, postExecutionThread, sCRxFactory, jobDetailsRepository, sCAuthenticationFailureInterceptor, authenticationFailureSourceAppenderSingle);
    return createJobLocationUseCase;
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
