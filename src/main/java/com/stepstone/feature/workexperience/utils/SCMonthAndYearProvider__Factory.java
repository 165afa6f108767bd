/*
 * Gives Toothpick a fresh SCMonthAndYearProvider on each request, built from an SCDateProvider
 * resolved in the caller's scope. No scope or singleton flag is set, so the injector never caches
 * the provider itself.
 */
package com.stepstone.feature.workexperience.utils;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCMonthAndYearProvider__Factory implements Factory<SCMonthAndYearProvider> {
  @Override
  public SCMonthAndYearProvider createInstance(Scope scope) {

    Scope currentScope = getTargetScope(scope);
    // Resolved from the scope the caller passed in, so a child scope that binds a different
    // SCDateProvider changes what this provider receives.
    com.stepstone.base.core.common.os.SCDateProvider scDateProvider = (com.stepstone.base.core.common.os.SCDateProvider) currentScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    return new SCMonthAndYearProvider(
       scDateProvider
    );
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
