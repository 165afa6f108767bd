/*
 * Builds the profile autocomplete activity for Toothpick. It constructs the activity with its
 * no-argument constructor, then has the paired member injector fill the activity's injected fields
 * from the caller's own scope before returning it. Every annotation flag is false, so the injector
 * treats the activity as unscoped and not shared.
 */
package com.stepstone.base.core.autocomplete.presentation.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCProfileAutoCompleteActivity__Factory implements Factory<SCProfileAutoCompleteActivity> {
  /**
   * One member injector is reused for every instance this factory creates, and it also runs the
   * activity superclass's injection.
   */
  private MemberInjector<SCProfileAutoCompleteActivity> memberInjector = new SCProfileAutoCompleteActivity__MemberInjector();

  @Override
  public SCProfileAutoCompleteActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCProfileAutoCompleteActivity instance = new SCProfileAutoCompleteActivity();
    // Fields are set only after construction, so the constructor cannot rely on them.
    memberInjector.inject(instance, targetScope);
    return instance;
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
