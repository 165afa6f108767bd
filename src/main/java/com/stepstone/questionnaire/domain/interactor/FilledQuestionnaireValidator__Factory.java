/*
 * Builds a FilledQuestionnaireValidator through its no-argument constructor. Because it targets
 * the caller's scope and declares no singleton or scope flag, each injection point gets its own
 * validator.
 */
package com.stepstone.questionnaire.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for FilledQuestionnaireValidator (the tree held none): resolves the constructor's arguments in order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FilledQuestionnaireValidator__Factory implements Factory<FilledQuestionnaireValidator> {
  @Override
  @SuppressWarnings("unchecked")
  public FilledQuestionnaireValidator createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);

      return new FilledQuestionnaireValidator();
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
  public boolean hasSingletonAnnotation() {
      // False, so nothing is cached and every getInstance call for the validator runs
      // createInstance again.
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
}
