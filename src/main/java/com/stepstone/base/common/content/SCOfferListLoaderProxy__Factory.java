/*
 * Builds the screen-scoped SCOfferListLoaderProxy in two steps. First the constructor gets the
 * Activity from the ScreenScope ancestor, then the member injector sets the executor and event bus
 * provider fields. Both scope flags are true, so Toothpick creates one proxy per screen scope and
 * reuses it.
 */
package com.stepstone.base.common.content;

import android.app.Activity;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCOfferListLoaderProxy__Factory implements Factory<com.stepstone.base.common.content.SCOfferListLoaderProxy> {
  private MemberInjector<com.stepstone.base.common.content.SCOfferListLoaderProxy> memberInjector = new com.stepstone.base.common.content.SCOfferListLoaderProxy__MemberInjector();

  @Override
  public com.stepstone.base.common.content.SCOfferListLoaderProxy createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    com.stepstone.base.common.content.SCOfferListLoaderProxy scOfferListLoaderProxy = new com.stepstone.base.common.content.SCOfferListLoaderProxy(activity
        );
    // This runs after construction, so the proxy's constructor must not touch the injected fields;
    // they are still null there.
    memberInjector.inject(scOfferListLoaderProxy, targetScope);
    return scOfferListLoaderProxy;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ScreenScope.class);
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
