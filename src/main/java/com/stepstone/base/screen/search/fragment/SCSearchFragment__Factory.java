/*
 * Lets Toothpick create the search fragment. createInstance calls the no-argument constructor and
 * runs the member injector in the caller's scope, since getTargetScope returns that scope
 * unchanged. All annotation flags are false, so the fragment is neither scoped nor a singleton.
 */
package com.stepstone.base.screen.search.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSearchFragment__Factory implements Factory<SCSearchFragment> {
  private MemberInjector<SCSearchFragment> memberInjector = new SCSearchFragment__MemberInjector();

  @Override
  public SCSearchFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSearchFragment sCSearchFragment = new SCSearchFragment();
    // Injection happens right after construction, before the fragment is handed back.
    memberInjector.inject(sCSearchFragment, targetScope);
    return sCSearchFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
