/*
 * Creates UserLanguagesRepositoryImpl for the Toothpick injector. It asks the root scope for the
 * network request manager, the request factory and the user mapper, then passes them positionally
 * to the constructor. The flags mark the class as singleton and scoped, so with the root as target
 * the first built instance is kept and shared by later injections.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.data.mapper.SCUserMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserLanguagesRepositoryImpl__Factory implements Factory<UserLanguagesRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public UserLanguagesRepositoryImpl createInstance(Scope scope) {
    UserLanguagesRepositoryImpl builtInstance;
    // Whatever scope the caller passes in, getTargetScope redirects resolution to that scope's
    // root.
    Scope targetScope = getTargetScope(scope);
      SCNetworkRequestManager builtInstance0 = (SCNetworkRequestManager) targetScope.getInstance(SCNetworkRequestManager.class);
      SCRequestFactory builtInstance1 = (SCRequestFactory) targetScope.getInstance(SCRequestFactory.class);
      SCUserMapper builtInstance2 = (SCUserMapper) targetScope.getInstance(SCUserMapper.class);
    // Argument order tracks the constructor: manager, request factory, then mapper.
    builtInstance = new UserLanguagesRepositoryImpl(builtInstance0,builtInstance1,builtInstance2);
    return builtInstance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
