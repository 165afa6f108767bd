/*
 * Builds a new authorized user basic info section presenter on every lookup. Its only dependency
 * is the user repository, resolved from the requesting scope.
 */
package com.stepstone.feature.profile.presentation.section.presenter;

import repository.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfileSectionAuthorizedUserBasicInfoPresenter__Factory implements Factory<SCProfileSectionAuthorizedUserBasicInfoPresenter> {

  @Override
  public SCProfileSectionAuthorizedUserBasicInfoPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // UserRepository must be bound somewhere along this scope's parent chain for construction to
    // succeed.
    return new SCProfileSectionAuthorizedUserBasicInfoPresenter(targetScope.getInstance(UserRepository.class));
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
    // Because this is false, Toothpick caches nothing here, and repeated requests return distinct
    // presenters.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
