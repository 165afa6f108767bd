package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class ValidateCriteriaForAlertUseCase__Factory implements Factory<ValidateCriteriaForAlertUseCase> {
  @Override public ValidateCriteriaForAlertUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This lookup supplies the only dependency. Whether the same interactor is shared with other
    // use cases depends on how the scope binds it, not on this factory.
    com.stepstone.feature.alerts.domain.interactor.CriteriaValidationInteractor criteriaValidationInteractor = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.CriteriaValidationInteractor.class);
    return new ValidateCriteriaForAlertUseCase(criteriaValidationInteractor);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * This returns false, so the use case is not tied to a particular scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
