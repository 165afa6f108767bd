/*
 * Creates SelriLiaActivity instances for Toothpick by calling the no-argument constructor and then
 * filling its fields through SelriLiaActivity__MemberInjector from the scope passed in. All flags
 * are false, so the activity is neither scoped nor cached.
 */
package com.stepstone.feature.listingscreen.presentation.selrilia;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SelriLiaActivity__Factory implements Factory<SelriLiaActivity> {

  private MemberInjector<SelriLiaActivity> memberInjector = new SelriLiaActivity__MemberInjector();

  @Override
  public SelriLiaActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SelriLiaActivity structured = new SelriLiaActivity();
    // Field injection happens after construction, so the injected fields are still null while the
    // constructor runs.
    memberInjector.inject(structured, targetScope);
    return structured;
  }

  @Override
  public Scope getTargetScope(Scope parentScope) {
    // Returns the caller's scope unchanged, so fields resolve from wherever the request came from.
    return parentScope;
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
