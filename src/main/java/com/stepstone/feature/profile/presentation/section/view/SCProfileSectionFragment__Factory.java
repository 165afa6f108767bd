/*
 * Creates SCProfileSectionFragment through Toothpick: the no-argument constructor runs first, and
 * then the member injector fills the injected fields from the target scope.
 */
package com.stepstone.feature.profile.presentation.section.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCProfileSectionFragment__Factory implements Factory<SCProfileSectionFragment> {
  /**
   * One member injector is held per factory and reused for every fragment it creates.
   */
  private MemberInjector<SCProfileSectionFragment> memberInjector = new SCProfileSectionFragment__MemberInjector();

  @Override
  public SCProfileSectionFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCProfileSectionFragment instance = new SCProfileSectionFragment();
    // Injection has to follow construction because it writes into fields of the existing instance;
    // returning before this line would leave navigator and presenter unset.
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
