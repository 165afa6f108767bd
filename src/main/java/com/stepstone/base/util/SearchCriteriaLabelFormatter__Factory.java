/*
 * Toothpick factory that constructs SearchCriteriaLabelFormatter with the resources repository
 * from the root scope. Its flags mark it as a scoped singleton without releasable handling, so
 * Toothpick can hold a single instance there.
 */
package com.stepstone.base.util;

import com.stepstone.base.core.common.data.SCResourcesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchCriteriaLabelFormatter__Factory implements Factory<SearchCriteriaLabelFormatter> {
  @Override
  public SearchCriteriaLabelFormatter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCResourcesRepository sCResourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    return new SearchCriteriaLabelFormatter(sCResourcesRepository);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Binding to the root scope means the instance outlives any child scope that first requested
    // it.
    return scope.getRootScope();
  }
}
