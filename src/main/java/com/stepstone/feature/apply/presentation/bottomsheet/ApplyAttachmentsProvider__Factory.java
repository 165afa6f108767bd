/*
 * Supplies ApplyAttachmentsProvider as one instance per root scope, built without dependencies;
 * ApplyNativePresenterImpl__Factory asks for this type, so presenters that resolve it through this
 * factory share one provider.
 */
package com.stepstone.feature.apply.presentation.bottomsheet;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyAttachmentsProvider__Factory implements Factory<ApplyAttachmentsProvider> {
  @Override
  public ApplyAttachmentsProvider createInstance(Scope scope) {
    ApplyAttachmentsProvider target = new ApplyAttachmentsProvider();
    return target;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    // With the root as target scope, Toothpick keeps the first instance created and hands that
    // same object to later lookups.
    return true;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
