/*
 * Builds FirstVisitSharedViewModel from app preferences plus three use cases, all resolved from
 * the scope passed in. One creates the first recent search in the database, one decides whether to
 * show the app-rating prompt and one updates the profile. Unlike the page-specific view model
 * factories, this one requests no tracking repository.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase;
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCaseContract;
import com.stepstone.base.domain.interactor.UpdateProfileUseCaseContract;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitSharedViewModel__Factory implements Factory<FirstVisitSharedViewModel> {
  @Override
  public FirstVisitSharedViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    SCCreateFirstRecentSearchInDatabaseUseCase scCreateFirstRecentSearchInDatabaseUseCase = targetScope.getInstance(SCCreateFirstRecentSearchInDatabaseUseCase.class);
    ShouldShowAppRatingPromptUseCaseContract shouldShowAppRatingPromptUseCaseContract = targetScope.getInstance(ShouldShowAppRatingPromptUseCaseContract.class);
    UpdateProfileUseCaseContract updateProfileUseCaseContract = targetScope.getInstance(UpdateProfileUseCaseContract.class);
    return new FirstVisitSharedViewModel(appPreferences, scCreateFirstRecentSearchInDatabaseUseCase, shouldShowAppRatingPromptUseCaseContract, updateProfileUseCaseContract);
  }

  /**
   * Returning the given scope unchanged means dependencies come from whichever scope asked,
   * including its ancestors. No singleton flag is set, so each request builds a separate instance.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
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
}
