/*
 * Supplies Toothpick with one app-wide AlertListMapper. createInstance looks up an
 * SCSearchCriteriaMapper in the root scope and hands it to the constructor. The root target plus
 * the true singleton and scope flags make Toothpick build the mapper once and reuse it for every
 * scope beneath the root.
 */
package com.stepstone.feature.alerts.data.mapper;

import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertListMapper__Factory implements Factory<AlertListMapper> {
  @Override public AlertListMapper createInstance(Scope scope) {
    SCSearchCriteriaMapper sCSearchCriteriaMapper = getTargetScope(scope).getInstance(SCSearchCriteriaMapper.class);
    return new AlertListMapper(sCSearchCriteriaMapper);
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

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
