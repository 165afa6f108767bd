/*
 * Builds AttractorOffersRemoteRepository for Toothpick from three dependencies: an
 * AttractorOffersService, a UserRepository and AppPreferences, passed to the constructor in that
 * order. getTargetScope returns the given scope unchanged, so all three are resolved in the
 * requesting scope. Every annotation flag is false, so no scope binding or single shared instance
 * is declared.
 */
package com.stepstone.feature.resultlist.data;

import repository.AppPreferences;
import repository.AttractorOffersService;
import repository.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class AttractorOffersRemoteRepository__Factory implements Factory<AttractorOffersRemoteRepository> {
  @Override
  public AttractorOffersRemoteRepository createInstance(Scope scope) {
    // The target scope is resolved once and reused, so all three lookups go to the same scope.
    Scope scope2 = getTargetScope(scope);
    AttractorOffersService AttractorOffersService = scope2.getInstance(AttractorOffersService.class);
    UserRepository userRepository = scope2.getInstance(UserRepository.class);
    AppPreferences AppPreferences = scope2.getInstance(AppPreferences.class);
    return new AttractorOffersRemoteRepository(AttractorOffersService, userRepository, AppPreferences);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
