/*
 * Builds the single SCToastUtil for Toothpick from the Application instance found in the root
 * scope. Because the singleton and scope flags are set, later requests from any child scope reuse
 * that one instance.
 */
package com.stepstone.base.util.message;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCToastUtil__Factory implements Factory<SCToastUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SCToastUtil createInstance(Scope scope) {
    Application application = getTargetScope(scope).getInstance(Application.class);
    return new SCToastUtil(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Root scope, so the toast helper is tied to the application-wide scope rather than to a
    // screen.
    return scope.getRootScope();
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
