/*
 * Toothpick factory for ErrorLabelCreator, which takes an SCActivity and an SCResourcesRepository
 * resolved from the calling scope.
 */
package com.stepstone.base.presentation.profile;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.core.common.data.SCResourcesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ErrorLabelCreator__Factory implements Factory<ErrorLabelCreator> {
  @Override
  public ErrorLabelCreator createInstance(Scope scope) {
    Scope toothpickregistrynode0 = getTargetScope(scope);
    // The activity is fetched from the scope like any other dependency, so the creator receives
    // whichever SCActivity instance that scope exposes.
    Object param0 = (com.stepstone.base.common.activity.SCActivity) (toothpickregistrynode0.getInstance(com.stepstone.base.common.activity.SCActivity.class));
    Object param1 = (com.stepstone.base.core.common.data.SCResourcesRepository) (toothpickregistrynode0.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class));
    // Arguments are passed in the order they were resolved: the activity first, then the resources
    // repository.
    return new ErrorLabelCreator((com.stepstone.base.common.activity.SCActivity) param0, (com.stepstone.base.core.common.data.SCResourcesRepository) param1);
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // All flags are false and the target scope is the caller's, so nothing ties the created
    // instance to a particular scope.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
