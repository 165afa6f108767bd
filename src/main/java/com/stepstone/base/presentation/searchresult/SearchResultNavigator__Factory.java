/*
 * Toothpick factory for SearchResultNavigator that resolves a ListingScreenIntentFactory from the
 * nearest enclosing ScreenScope rather than from the caller.
 */
package com.stepstone.base.presentation.searchresult;

import app.scope2.ScreenScope;

import navigation.ListingScreenIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchResultNavigator__Factory implements Factory<SearchResultNavigator> {
  @Override
  public SearchResultNavigator createInstance(Scope scope) {
    // Resolution starts at the ScreenScope parent, so bindings that exist only in narrower child
    // scopes are not seen.
    Scope toothpickregistrynode0 = getTargetScope(scope);
    Object param0 = (ListingScreenIntentFactory) (toothpickregistrynode0.getInstance(ListingScreenIntentFactory.class));
    return new SearchResultNavigator((ListingScreenIntentFactory) param0);
  }

  @Override
  public boolean hasSingletonAnnotation() {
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

  @Override
  public Scope getTargetScope(Scope scope) {
    // Walks up to the parent scope annotated with ScreenScope, and hasScopeAnnotation returns true
    // to match.
    return scope.getParentScope(ScreenScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
