/*
 * Wires SCSearchResponseDataMapper to an OfferMapper and registers it as a root-scoped singleton,
 * so Toothpick runs this factory once and reuses the result.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSearchResponseDataMapper__Factory
    implements Factory<SCSearchResponseDataMapper> {
  @Override public SCSearchResponseDataMapper createInstance(Scope scope) {
    Scope _scope = getTargetScope(scope);
    // OfferMapper is unscoped, so this lookup creates a fresh one. Because this factory runs only
    // once, the singleton keeps that single OfferMapper for its lifetime.
    OfferMapper _offerMapper = (OfferMapper)_scope.getInstance(OfferMapper.class);
    SCSearchResponseDataMapper sCSearchResponseDataMapper = new SCSearchResponseDataMapper(_offerMapper);
    return sCSearchResponseDataMapper;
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
