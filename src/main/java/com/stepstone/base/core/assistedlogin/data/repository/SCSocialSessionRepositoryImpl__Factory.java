/*
 * Creates SCSocialSessionRepositoryImpl for the Toothpick injector from FeatureFlags,
 * SCFacebookFactory, SCGoogleSignInFactory and a LoginView, all fetched from the root scope. It is
 * marked as a root-scoped singleton, so the LoginView bound in the root scope at first creation is
 * the one passed to the shared instance's constructor.
 */
package com.stepstone.base.core.assistedlogin.data.repository;

import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookFactory;
import com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleSignInFactory;

import app.contracts.FeatureFlags;

import repository.LoginView;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSocialSessionRepositoryImpl__Factory implements Factory<SCSocialSessionRepositoryImpl> {
  @Override
  public SCSocialSessionRepositoryImpl createInstance(Scope scope) {
    // Every lookup goes to the root scope, so a LoginView bound only in a child scope is not used
    // here.
    Scope toothpick_injector_target_scope = getTargetScope(scope);
    FeatureFlags featureFlags = toothpick_injector_target_scope.getInstance(FeatureFlags.class);
    SCFacebookFactory scFacebookFactory = toothpick_injector_target_scope.getInstance(SCFacebookFactory.class);
    SCGoogleSignInFactory scGoogleSignInFactory = toothpick_injector_target_scope.getInstance(SCGoogleSignInFactory.class);
    LoginView loginView = toothpick_injector_target_scope.getInstance(LoginView.class);
    // The object is built at most once per root scope. Later requests get the cached object
    // instead of calling this method again.
    SCSocialSessionRepositoryImpl instance = new com.stepstone.base.core.assistedlogin.data.repository.SCSocialSessionRepositoryImpl(featureFlags, scFacebookFactory, scGoogleSignInFactory, loginView);
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
  public boolean hasScopeAnnotation() {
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
}
