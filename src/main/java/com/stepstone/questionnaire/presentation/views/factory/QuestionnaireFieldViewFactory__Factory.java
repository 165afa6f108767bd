/*
 * Builds QuestionnaireFieldViewFactory with no dependencies. It keeps nothing in any scope, so
 * every injection, such as each QuestionnaireFormFragment, gets a new factory.
 */
package com.stepstone.questionnaire.presentation.views.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for QuestionnaireFieldViewFactory (the tree held none): no dependencies, a new
 * instance per request.
 */
public final class QuestionnaireFieldViewFactory__Factory implements Factory<QuestionnaireFieldViewFactory> {

  @Override
  public QuestionnaireFieldViewFactory createInstance(Scope scope) {
    return new QuestionnaireFieldViewFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's own scope is returned, and with no scope flag set nothing is cached in it.
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // False, so getInstance builds a fresh factory on every call.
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
