/*
 * Constructs SCSearchCriteriaMapper with the SCAutoSuggestMapper taken from Toothpick's root
 * scope, and marks the result as a root-scoped singleton so it is built once.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSearchCriteriaMapper__Factory
    implements Factory<SCSearchCriteriaMapper> {
  @Override public SCSearchCriteriaMapper createInstance(Scope scope) {
    // The lookup goes through getTargetScope, so it uses the root scope even when injection starts
    // in a child scope.
    Scope _scope = getTargetScope(scope);
    SCAutoSuggestMapper _sCAutoSuggestMapper = (SCAutoSuggestMapper)_scope.getInstance(SCAutoSuggestMapper.class);
    // This mapper shares its SCAutoSuggestMapper with SCAlertMapper, since both factories resolve
    // it from the root.
    SCSearchCriteriaMapper sCSearchCriteriaMapper = new SCSearchCriteriaMapper(_sCAutoSuggestMapper);
    return sCSearchCriteriaMapper;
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
