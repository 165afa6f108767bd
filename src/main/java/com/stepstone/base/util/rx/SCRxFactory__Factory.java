/*
 * Supplies SCRxFactory to Toothpick through its no-argument constructor. The root target scope and
 * singleton flag give the whole app one shared instance, which other root singletons, such as the
 * production UI schedulers transformer, receive.
 */
package com.stepstone.base.util.rx;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRxFactory__Factory implements Factory<SCRxFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRxFactory createInstance(Scope scope) {
    return new SCRxFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
