/*
 * Toothpick factory that builds SCUrlBuilder in the root scope. It gets the Application from that
 * scope, constructs the object, then fills its injected fields through
 * SCUrlBuilder__MemberInjector. The flag methods mark the class as scoped and singleton, so
 * Toothpick can reuse one instance there.
 */
package com.stepstone.base.util;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUrlBuilder__Factory implements Factory<SCUrlBuilder> {
  private MemberInjector<SCUrlBuilder> memberInjector = new SCUrlBuilder__MemberInjector();

  @Override
  public SCUrlBuilder createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCUrlBuilder sCUrlBuilder = new SCUrlBuilder(application);
    // Fields are assigned only after construction, so the constructor cannot rely on them.
    memberInjector.inject(sCUrlBuilder, targetScope);
    return sCUrlBuilder;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
