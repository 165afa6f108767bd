/*
 * Lets Toothpick create radius presenters. createInstance constructs one and injects its config
 * repository from the scope it was asked in, because getTargetScope returns that scope unchanged.
 * Every annotation flag is false, so nothing marks the presenter as scoped or singleton.
 */
package com.stepstone.base.screen.search.component.radius.presenter;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSearchRadiusComponentPresenter__Factory implements Factory<SCSearchRadiusComponentPresenter> {
  private MemberInjector<SCSearchRadiusComponentPresenter> memberInjector = new SCSearchRadiusComponentPresenter__MemberInjector();

  @Override
  public SCSearchRadiusComponentPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSearchRadiusComponentPresenter sCSearchRadiusComponentPresenter = new SCSearchRadiusComponentPresenter();
    memberInjector.inject(sCSearchRadiusComponentPresenter, targetScope);
    return sCSearchRadiusComponentPresenter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // An unscoped class resolves its dependencies in whichever scope requested it.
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
