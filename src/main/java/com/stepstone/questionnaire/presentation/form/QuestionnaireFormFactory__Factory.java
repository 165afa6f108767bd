/*
 * Builds QuestionnaireFormFactory through its no-argument constructor for Toothpick, which keeps
 * the single result in the root scope because getTargetScope answers the root and the singleton
 * and scope flags answer true.
 */
package com.stepstone.questionnaire.presentation.form;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for QuestionnaireFormFactory (the tree held none): resolves the constructor's arguments in order from the root scope, so the one instance is shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionnaireFormFactory__Factory implements Factory<QuestionnaireFormFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public QuestionnaireFormFactory createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);

      return new QuestionnaireFormFactory();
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
      // Paired with the root target scope, this means every screen that injects the form factory
      // shares one instance for the whole scope tree.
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
