/*
 * Resolves in whatever scope asks for the worker factory. Every flag reports false, so Toothpick
 * neither caches the instance nor binds it to a scope annotation, and each request builds a new
 * factory.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of the expiring-offer worker factory, which WorkManagerModule maps the worker to:
 * its notification util comes from the given scope, and each request builds a new factory.
 */
public final class ExpiringOfferNotificationWorker$Factory__Factory
    implements Factory<ExpiringOfferNotificationWorker.Factory> {
  @Override
  @SuppressWarnings("unchecked")
  public ExpiringOfferNotificationWorker.Factory createInstance(Scope scope) {
    // Keeps the given scope, so the util comes from the scope that asked for the factory.
    scope = getTargetScope(scope);
    return new ExpiringOfferNotificationWorker.Factory(scope.getInstance(SCExpiringOfferNotificationUtil.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
