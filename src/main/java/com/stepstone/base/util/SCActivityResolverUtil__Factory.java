/*
 * Builds SCActivityResolverUtil in two stages: the constructor gets the Application from the root
 * scope, then the member injector sets the remaining fields from that same root scope. The true
 * scope and singleton flags mark it as a single instance at the root, so its injected dependencies
 * also come from there.
 */
package com.stepstone.base.util;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCActivityResolverUtil__Factory implements Factory<SCActivityResolverUtil> {
  private MemberInjector<SCActivityResolverUtil> memberInjector = new SCActivityResolverUtil__MemberInjector();

  @Override
  public SCActivityResolverUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCActivityResolverUtil scActivityResolverUtil = new SCActivityResolverUtil(application);
    // Field injection runs only after the constructor, so the constructor cannot use
    // androidObjectsFactory.
    memberInjector.inject(scActivityResolverUtil, targetScope);
    return scActivityResolverUtil;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return (scope.getRootScope());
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
}
