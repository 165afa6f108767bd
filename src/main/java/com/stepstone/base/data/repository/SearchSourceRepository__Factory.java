/*
 * Supplies SearchSourceRepository to Toothpick through its no-argument constructor, so nothing is
 * looked up in any scope. The singleton and scope flags are true and the root is the target scope,
 * so one shared instance lives there.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchSourceRepository__Factory implements Factory<SearchSourceRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public SearchSourceRepository createInstance(Scope scope) {
    SearchSourceRepository builtInstance;
    // With no dependencies, the scope argument is never read here.
    builtInstance = new SearchSourceRepository();
    return builtInstance;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
