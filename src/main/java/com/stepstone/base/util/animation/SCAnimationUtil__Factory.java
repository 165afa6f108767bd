/*
 * Builds SCAnimationUtil in two steps. The constructor receives the Application, then the member
 * injector fills the injected fields. Both steps use the root scope, which matches the singleton
 * and scope flags.
 */
package com.stepstone.base.util.animation;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCAnimationUtil__Factory implements Factory<com.stepstone.base.util.animation.SCAnimationUtil> {
  private MemberInjector<com.stepstone.base.util.animation.SCAnimationUtil> memberInjector = new SCAnimationUtil__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.util.animation.SCAnimationUtil createInstance(Scope scope) {
    // The target scope is resolved once and used for both the Application lookup and the member
    // injection.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    com.stepstone.base.util.animation.SCAnimationUtil scAnimationUtil =  new com.stepstone.base.util.animation.SCAnimationUtil(application);
    // Field injection runs only after the constructor returns, so attributeObtainer is still null
    // inside the constructor.
    memberInjector.inject(scAnimationUtil, targetScope);
    return scAnimationUtil;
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
  public boolean hasSingletonAnnotation() {
    return true;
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
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
