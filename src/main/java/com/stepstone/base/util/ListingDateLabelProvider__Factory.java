/*
 * Creates ListingDateLabelProvider for Toothpick by resolving four constructor arguments from the
 * incoming scope: the Application, SCListingDateCalculator, SimplifiedTimeLabelProvider and
 * SimplifiedTimeConverter. They are passed in the constructor's parameter order, so any change to
 * that constructor must be mirrored here. All flags are false, so the provider is unscoped and
 * rebuilt on each lookup.
 */
package com.stepstone.base.util;

import android.app.Application;

import com.stepstone.base.util.simplifiedtime.SimplifiedTimeConverter;
import com.stepstone.base.util.simplifiedtime.SimplifiedTimeLabelProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingDateLabelProvider__Factory implements Factory<ListingDateLabelProvider> {
  @Override
  public ListingDateLabelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each getInstance call may create a new object or reuse an existing one, depending on that
    // type's own binding.
    Application application = targetScope.getInstance(Application.class);
    SCListingDateCalculator listingDateCalculator = targetScope.getInstance(SCListingDateCalculator.class);
    SimplifiedTimeLabelProvider simplifiedTimeLabelProvider = targetScope.getInstance(SimplifiedTimeLabelProvider.class);
    SimplifiedTimeConverter simplifiedTimeConverter = targetScope.getInstance(SimplifiedTimeConverter.class);
    return new ListingDateLabelProvider(application, listingDateCalculator, simplifiedTimeLabelProvider, simplifiedTimeConverter);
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
