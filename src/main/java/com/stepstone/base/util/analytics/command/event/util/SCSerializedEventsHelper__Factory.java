/*
 * Builds the singleton SCSerializedEventsHelper in the root scope in two steps. The constructor
 * receives the Application, and then a member injector fills its injected fields from the same
 * root scope.
 */
package com.stepstone.base.util.analytics.command.event.util;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSerializedEventsHelper__Factory implements Factory<SCSerializedEventsHelper> {
  /**
   * The injector sets fields on the helper after the constructor returns, so the constructor
   * cannot rely on those fields.
   */
  private MemberInjector<SCSerializedEventsHelper> memberInjector = new SCSerializedEventsHelper__MemberInjector();

  @Override
  public SCSerializedEventsHelper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCSerializedEventsHelper helper = new SCSerializedEventsHelper(application);
    // This must run before the helper is returned; otherwise callers would get a helper whose
    // injected fields are still unset.
    memberInjector.inject(helper, targetScope);
    return helper;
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
