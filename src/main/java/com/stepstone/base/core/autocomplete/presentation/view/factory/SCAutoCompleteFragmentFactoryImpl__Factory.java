/*
 * Tells Toothpick how to make the autocomplete fragment factory implementation, using a plain
 * no-argument construction with nothing looked up from the scope. Every annotation flag is false,
 * so each request yields a new instance in the caller's scope.
 */
package com.stepstone.base.core.autocomplete.presentation.view.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAutoCompleteFragmentFactoryImpl__Factory implements Factory<SCAutoCompleteFragmentFactoryImpl> {
  @Override
  public SCAutoCompleteFragmentFactoryImpl createInstance(Scope scope) {
    return new SCAutoCompleteFragmentFactoryImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's scope unchanged, since no dependencies are resolved there.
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
