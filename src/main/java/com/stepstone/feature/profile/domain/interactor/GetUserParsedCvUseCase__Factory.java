/*
 * Builds a new GetUserParsedCvUseCase per request from SCConnectionChecker, UserRepository, the
 * ThreadExecutor and PostExecutionThread pair, and SCRxFactory, all resolved from the calling
 * scope. Unlike the other use case factories here, the connection checker and repository come
 * first in the constructor, ahead of the executors. No flag is set, so each injection builds a
 * distinct instance.
 */
package com.stepstone.feature.profile.domain.interactor;

import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.util.rx.SCRxFactory;

import repository.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class GetUserParsedCvUseCase__Factory implements Factory<GetUserParsedCvUseCase> {
  @Override
  public GetUserParsedCvUseCase createInstance(Scope scope) {
    Scope toothpick_injector = getTargetScope(scope);
    SCConnectionChecker sCConnectionChecker = toothpick_injector.getInstance(SCConnectionChecker.class);
    UserRepository userRepository = toothpick_injector.getInstance(UserRepository.class);
    ThreadExecutor threadExecutor = toothpick_injector.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = toothpick_injector.getInstance(PostExecutionThread.class);
    SCRxFactory sCRxFactory = toothpick_injector.getInstance(SCRxFactory.class);
    // The order of the getInstance calls only decides which dependency is resolved first; what
    // must match is the order of the constructor arguments.
    GetUserParsedCvUseCase getUserParsedCvUseCase = new GetUserParsedCvUseCase(sCConnectionChecker, userRepository, threadExecutor, postExecutionThread, sCRxFactory);
    return getUserParsedCvUseCase;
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
