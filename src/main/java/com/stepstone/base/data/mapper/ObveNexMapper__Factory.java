package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for a root-scoped singleton ObveNexMapper; it has a no-argument
 * constructor, so createInstance never reads the scope it is given.
 */
public final class ObveNexMapper__Factory
    implements Factory<ObveNexMapper> {
  @Override public ObveNexMapper createInstance(Scope scope) {
    ObveNexMapper obveNexMapper = new ObveNexMapper();
    return obveNexMapper;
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
