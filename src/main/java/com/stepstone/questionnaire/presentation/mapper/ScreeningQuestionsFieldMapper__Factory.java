/*
 * Builds ScreeningQuestionsFieldMapper through its no-argument constructor for Toothpick, which
 * keeps the single result in the root scope because getTargetScope answers the root and the
 * singleton and scope flags answer true.
 */
package com.stepstone.questionnaire.presentation.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for ScreeningQuestionsFieldMapper (the tree held none): resolves the constructor's arguments in order from the root scope, so the one instance is shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScreeningQuestionsFieldMapper__Factory implements Factory<ScreeningQuestionsFieldMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public ScreeningQuestionsFieldMapper createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);

      return new ScreeningQuestionsFieldMapper();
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
      // Combined with the root target scope, this gives one mapper for the whole app, so the
      // mapper must keep no state tied to a single screen.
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
