/*
 * Creates a new authorized profile details section presenter on each request, giving it only the
 * feature flags looked up from the scope that asked.
 */
package com.stepstone.feature.profile.presentation.section.presenter;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfileSectionAuthorizedProfileDetailsPresenter__Factory implements Factory<SCProfileSectionAuthorizedProfileDetailsPresenter> {

  @Override
  public SCProfileSectionAuthorizedProfileDetailsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The single FeatureFlags dependency must be resolvable from this scope or one of its parents.
    return new SCProfileSectionAuthorizedProfileDetailsPresenter(targetScope.getInstance(FeatureFlags.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Without a scope annotation, the presenter belongs to no particular scope and is built
    // wherever it is requested.
    return false;
  }
}
