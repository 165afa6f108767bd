/*
 * Creates the browser delegate that opens web links, giving it the custom tabs wrapper from the
 * requesting scope.
 */
package com.stepstone.feature.settings.presentation.options.presenter;

import com.stepstone.base.util.SCCustomTabsWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCWebLinksAndroidXBrowserDelegateImpl__Factory implements Factory<SCWebLinksAndroidXBrowserDelegateImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCWebLinksAndroidXBrowserDelegateImpl createInstance(Scope scope) {
    Scope scope0 = getTargetScope(scope);
    return new SCWebLinksAndroidXBrowserDelegateImpl(scope0.getInstance(SCCustomTabsWrapper.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Creation is not moved to the root and there is no singleton flag, so a new delegate is built
    // for each injection and instances are not shared between injection points.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
