/*
 * Toothpick factory that builds QuestionnaireIntentFactoryImpl around an
 * AutoCompleteIntentFactory. It is marked singleton and scoped to the root, so the library creates
 * it once and reuses it everywhere.
 */
package com.stepstone.installed.presentation;

import navigation.AutoCompleteIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class QuestionnaireIntentFactoryImpl__Factory implements Factory<QuestionnaireIntentFactoryImpl> {
  @Override public QuestionnaireIntentFactoryImpl createInstance(Scope scope) {
    // Resolving from the root means AutoCompleteIntentFactory must be bound in the root scope, or
    // in a module installed there, for this lookup to succeed.
    Scope targetScope = getTargetScope(scope);
    AutoCompleteIntentFactory param1 = targetScope.getInstance(AutoCompleteIntentFactory.class);
    return new QuestionnaireIntentFactoryImpl(param1);
  }

  /**
   * Root scope target keeps the single instance alive as long as the root scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
