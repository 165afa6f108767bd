/*
 * Creates SCLocationRepositoryImpl for Toothpick from the application, a location API wrapper and
 * an Android objects factory. All annotation flags are false and the caller's scope is used as is,
 * so a fresh repository is built on each request and its dependencies are looked up from that
 * scope.
 */
package com.stepstone.base.core.autocomplete.data.repository;

import android.app.Application;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.util.SCLocationApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SCLocationRepositoryImpl__Factory implements Factory<SCLocationRepositoryImpl> {

  @Override
  public SCLocationRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCLocationApiWrapper scLocationApiWrapper = targetScope.getInstance(SCLocationApiWrapper.class);
    SCAndroidObjectsFactory scAndroidObjectsFactory = targetScope.getInstance(SCAndroidObjectsFactory.class);
    return new SCLocationRepositoryImpl(application, scLocationApiWrapper, scAndroidObjectsFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Unlike the root-scoped repositories in this package, this one resolves from whichever scope
    // requests it.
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
