/*
 * Builds SCEventFactory for Toothpick by taking the Application and the
 * RegisterLoginSourceRepository from the root scope and passing them to its constructor. The flags
 * mark the type as scoped and singleton, so the root scope keeps one shared instance.
 */
package com.stepstone.base.util.analytics.command.event.factory;

import android.app.Application;

import repository.RegisterLoginSourceRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEventFactory__Factory implements Factory<SCEventFactory> {
  @Override
  public SCEventFactory createInstance(Scope scope) {
    // Both lookups go through the root scope, so both types must be bound there; a binding that
    // exists only in a child scope is not seen.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    RegisterLoginSourceRepository registerLoginSourceRepository = targetScope.getInstance(RegisterLoginSourceRepository.class);
    return new SCEventFactory(application, registerLoginSourceRepository);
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
    // Together with hasScopeAnnotation returning true, this makes Toothpick cache the first
    // instance it builds and return it on later requests.
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Binding the instance to the root scope lets it outlive whichever child scope first asked for
    // it.
    return scope.getRootScope();
  }
}
