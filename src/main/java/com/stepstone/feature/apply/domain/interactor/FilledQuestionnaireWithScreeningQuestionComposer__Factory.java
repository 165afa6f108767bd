/*
 * Supplies FilledQuestionnaireWithScreeningQuestionComposer to Toothpick through a no-argument
 * constructor, so no dependencies are looked up. The flags report both a scope annotation and a
 * singleton annotation, and getTargetScope returns the root scope, so Toothpick keeps one shared
 * instance there.
 */
package com.stepstone.feature.apply.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class FilledQuestionnaireWithScreeningQuestionComposer__Factory implements Factory<FilledQuestionnaireWithScreeningQuestionComposer> {
  @Override
  public FilledQuestionnaireWithScreeningQuestionComposer createInstance(Scope scope) {
    return new FilledQuestionnaireWithScreeningQuestionComposer();
  }

  /**
   * Any scope passed in is mapped to its root, so requests from child scopes reuse the instance
   * held at the root.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
