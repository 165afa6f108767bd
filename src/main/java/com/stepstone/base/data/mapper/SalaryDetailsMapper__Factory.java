/*
 * Creates SalaryDetailsMapper with no dependencies and binds it to Toothpick's root scope as a
 * singleton. The ListingMapper and OfferMapper factories both inject it, so they share one
 * instance.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SalaryDetailsMapper__Factory
    implements Factory<SalaryDetailsMapper> {
  @Override public SalaryDetailsMapper createInstance(Scope scope) {
    // No scope lookups are needed because the constructor takes no arguments.
    SalaryDetailsMapper salaryDetailsMapper = new SalaryDetailsMapper();
    return salaryDetailsMapper;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
