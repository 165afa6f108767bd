/*
 * Builds SCSSAEnvMetadata from the Application and ListingData, both taken from the root scope,
 * and flags it as a root-scoped singleton.
 */
package com.stepstone.base.core.tracking.metadata;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

import app.listings.ListingData;

public final class SCSSAEnvMetadata__Factory implements Factory<SCSSAEnvMetadata> {
  @Override public SCSSAEnvMetadata createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups use the root scope, so a child scope's binding of ListingData is not consulted,
    // even when the request comes from that child.
    Application application = targetScope.getInstance(Application.class);
    ListingData listingData = targetScope.getInstance(ListingData.class);
    return new SCSSAEnvMetadata(application, listingData);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
