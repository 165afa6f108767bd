/*
 * Toothpick factory that builds AlertResultsIntentFactoryImpl from an SCDateProvider and a
 * SetSearchSourceUseCase. The target is the root scope and the singleton and scope flags are true,
 * so one instance is cached there and shared by every child scope.
 */
package com.stepstone.installed.presentation;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertResultsIntentFactoryImpl__Factory implements Factory<AlertResultsIntentFactoryImpl> {
  @Override public AlertResultsIntentFactoryImpl createInstance(Scope scope) {
    // Both dependencies are looked up in the root scope, not the caller's, so bindings that exist
    // only in a child scope cannot satisfy them.
    Scope targetScope = getTargetScope(scope);
    // Lookup order follows the constructor's parameter order: the date provider first, then the
    // use case.
    SCDateProvider param1 = targetScope.getInstance(SCDateProvider.class);
    SetSearchSourceUseCase param2 = targetScope.getInstance(SetSearchSourceUseCase.class);
    return new AlertResultsIntentFactoryImpl(param1, param2);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
