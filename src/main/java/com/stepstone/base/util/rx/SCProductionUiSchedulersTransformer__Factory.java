/*
 * Builds the root-scoped SCProductionUiSchedulersTransformer singleton for Toothpick, handing it
 * the shared SCRxFactory, which supplies main-thread, IO and executor schedulers.
 */
package com.stepstone.base.util.rx;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProductionUiSchedulersTransformer__Factory implements Factory<SCProductionUiSchedulersTransformer> {
  @Override
  @SuppressWarnings("unchecked")
  public SCProductionUiSchedulersTransformer createInstance(Scope scope) {
    // On first use, resolving SCRxFactory creates it through its own root-scoped factory.
    SCRxFactory scRxFactory = getTargetScope(scope).getInstance(SCRxFactory.class);
    return new SCProductionUiSchedulersTransformer(scRxFactory);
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
