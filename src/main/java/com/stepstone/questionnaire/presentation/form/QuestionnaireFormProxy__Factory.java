/*
 * Builds a QuestionnaireFormProxy through its no-argument constructor and keeps it in the nearest
 * enclosing scope marked ScreenScope. Everything resolved within that screen scope or its children
 * gets the same proxy, while another screen scope builds its own.
 */
package com.stepstone.questionnaire.presentation.form;

import app.scope2.ScreenScope;
import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for QuestionnaireFormProxy (the tree held none): resolves the constructor's arguments in order from the ScreenScope parent, so each screen keeps its own instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionnaireFormProxy__Factory implements Factory<QuestionnaireFormProxy> {
  @Override
  @SuppressWarnings("unchecked")
  public QuestionnaireFormProxy createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);

      return new QuestionnaireFormProxy();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      // Walks up from the caller's scope to the nearest parent annotated with ScreenScope; that
      // scope holds the cached proxy.
      return scope.getParentScope(ScreenScope.class);
  }

  @Override
  public boolean hasReleasableAnnotation() {
      return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
