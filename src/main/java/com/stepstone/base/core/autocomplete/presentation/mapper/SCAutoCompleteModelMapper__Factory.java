/*
 * Tells the Toothpick injector how to build the autocomplete model mapper. It calls the
 * no-argument constructor, targets the root scope, and sets both the scope and singleton flags so
 * the injector can reuse the instance.
 */
package com.stepstone.base.core.autocomplete.presentation.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAutoCompleteModelMapper__Factory implements Factory<SCAutoCompleteModelMapper> {
  @Override
  public SCAutoCompleteModelMapper createInstance(Scope scope) {
    return new SCAutoCompleteModelMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving against the root scope rather than the caller's scope lets child scopes share the
    // mapper held there.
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
    // With the singleton flag, this marks the mapper as bound to its target scope and reused
    // there.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
