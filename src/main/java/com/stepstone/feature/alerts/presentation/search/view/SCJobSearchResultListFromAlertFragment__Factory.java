/*
 * Creates the alert search results fragment for Toothpick. createInstance calls the no-argument
 * constructor and then fills the fragment's injected fields through the injector held in
 * memberInjector. No scope or singleton flag is set, so each call returns a new fragment.
 */
package com.stepstone.feature.alerts.presentation.search.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCJobSearchResultListFromAlertFragment__Factory implements Factory<com.stepstone.feature.alerts.presentation.search.view.SCJobSearchResultListFromAlertFragment> {
  @Override
  public com.stepstone.feature.alerts.presentation.search.view.SCJobSearchResultListFromAlertFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.alerts.presentation.search.view.SCJobSearchResultListFromAlertFragment target = new com.stepstone.feature.alerts.presentation.search.view.SCJobSearchResultListFromAlertFragment();
    memberInjector.inject(target, targetScope);
    return target;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used as is, so the fragment's fields resolve from whichever scope
    // requests it.
    return scope;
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
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  /**
   * Created when the factory is constructed, so it is ready before the first createInstance call.
   */
  private MemberInjector<com.stepstone.feature.alerts.presentation.search.view.SCJobSearchResultListFromAlertFragment> memberInjector = new com.stepstone.feature.alerts.presentation.search.view.SCJobSearchResultListFromAlertFragment__MemberInjector();
}
