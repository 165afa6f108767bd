/*
 * Creates a SCStepsRegistrationViewModel for Toothpick from three dependencies looked up in the
 * caller's scope: the user status check use case, the register use case and HapticFeedback.
 * getTargetScope passes the incoming scope through unchanged. All five annotation flags return
 * false, so the injector caches nothing, and every request yields a new view model with whatever
 * instances the scope hands out at that time.
 */
package com.stepstone.feature.login.presentation.stepsregistration.viewmodel;

import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase;
import com.stepstone.base.util.HapticFeedback;
import com.stepstone.feature.login.domain.interactor.SCRegisterUserUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SCStepsRegistrationViewModel__Factory implements Factory<SCStepsRegistrationViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public SCStepsRegistrationViewModel createInstance(Scope scope) {
    // Resolution happens on each call, so a scope that binds new instances per lookup gives each
    // view model its own collaborators.
    Scope targetScope = getTargetScope(scope);
    SCCheckUserStatusUseCase sCCheckUserStatusUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase.class);
    SCRegisterUserUseCase sCRegisterUserUseCase = targetScope.getInstance(com.stepstone.feature.login.domain.interactor.SCRegisterUserUseCase.class);
    HapticFeedback hapticFeedback = targetScope.getInstance(com.stepstone.base.util.HapticFeedback.class);
    // The order must match the constructor: status check, register, haptic feedback.
    return new SCStepsRegistrationViewModel(sCCheckUserStatusUseCase, sCRegisterUserUseCase, hapticFeedback);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
