/*
 * Builds a new LoginEventFactory whenever Toothpick asks for one, passing in the Application and
 * the RegisterLoginSourceRepository taken from the caller's scope. getTargetScope returns that
 * scope unchanged. All five annotation flags return false, so the injector keeps no shared
 * instance.
 */
package com.stepstone.feature.login.util.analytics.command.event;

import android.app.Application;

import repository.RegisterLoginSourceRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LoginEventFactory__Factory implements Factory<LoginEventFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public LoginEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups use the same target scope, so the factory gets whatever that scope binds to
    // Application and to the repository.
    Application application = targetScope.getInstance(android.app.Application.class);
    RegisterLoginSourceRepository sCRegisterLoginSourceRepository = targetScope.getInstance(repository.RegisterLoginSourceRepository.class);
    return new LoginEventFactory(application, sCRegisterLoginSourceRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
