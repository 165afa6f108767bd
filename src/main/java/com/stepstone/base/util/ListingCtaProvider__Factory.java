/*
 * Creates ListingCtaProvider for Toothpick by resolving its three constructor arguments from the
 * incoming scope and passing them in order: the Application, SCListingDateCalculator and
 * SCUserProvider. With every flag false the provider is unscoped, so each lookup builds a new one,
 * while each dependency follows its own binding rules.
 */
package com.stepstone.base.util;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingCtaProvider__Factory implements Factory<ListingCtaProvider> {
  @Override
  public ListingCtaProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCListingDateCalculator listingDateCalculator = targetScope.getInstance(SCListingDateCalculator.class);
    SCUserProvider userProvider = targetScope.getInstance(SCUserProvider.class);
    return new ListingCtaProvider(application, listingDateCalculator, userProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return (scope);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
