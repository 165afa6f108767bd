/*
 * Builds SCSmartLockRepositoryImpl for the Toothpick injector from four dependencies looked up in
 * the root scope: the Application, SCGoogleApiFactory, SCSmartLockCredentialMapper and
 * ConfigRepository. The class is marked as a scoped singleton bound to the root scope, so one
 * instance is shared by the whole application.
 */
package com.stepstone.base.core.assistedlogin.data.repository;

import android.app.Application;

import com.stepstone.base.core.assistedlogin.data.mapper.SCSmartLockCredentialMapper;
import com.stepstone.base.util.googleplay.SCGoogleApiFactory;

import repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSmartLockRepositoryImpl__Factory implements Factory<SCSmartLockRepositoryImpl> {
  @Override
  public SCSmartLockRepositoryImpl createInstance(Scope scope) {
    // The root scope has no parent, so these dependencies must be resolvable from it directly.
    // Bindings made only in child scopes are not visible here.
    Scope toothpick_injector_target_scope = getTargetScope(scope);
    Application application = toothpick_injector_target_scope.getInstance(Application.class);
    SCGoogleApiFactory scGoogleApiFactory = toothpick_injector_target_scope.getInstance(SCGoogleApiFactory.class);
    SCSmartLockCredentialMapper scSmartLockCredentialMapper = toothpick_injector_target_scope.getInstance(SCSmartLockCredentialMapper.class);
    ConfigRepository scConfigRepository = toothpick_injector_target_scope.getInstance(ConfigRepository.class);
    // Arguments are passed in the constructor's parameter order. An exception from any lookup
    // above stops creation before this line runs.
    SCSmartLockRepositoryImpl instance = new com.stepstone.base.core.assistedlogin.data.repository.SCSmartLockRepositoryImpl(application, scGoogleApiFactory, scSmartLockCredentialMapper, scConfigRepository);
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
