/*
 * Builds ScreeningQuestionsMapper through its no-argument constructor for Toothpick, which keeps
 * the single result in the root scope because getTargetScope answers the root and the singleton
 * and scope flags answer true.
 */
package com.stepstone.questionnaire.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for ScreeningQuestionsMapper (the tree held none): resolves the constructor's arguments in order from the root scope, so the one instance is shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScreeningQuestionsMapper__Factory implements Factory<ScreeningQuestionsMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public ScreeningQuestionsMapper createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);

      return new ScreeningQuestionsMapper();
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
  public boolean hasSingletonAnnotation() {
      // Together with the root target scope, this makes Toothpick keep the instance there, and it
      // is the instance ScreeningQuestionsRepositoryImpl's factory looks up from the root scope.
      return true;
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
      return true;
  }
}
