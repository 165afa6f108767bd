/*
 * Builds SCUserRepositoryImpl for the Toothpick injector. createInstance resolves nine
 * collaborators and passes them to the constructor in a fixed positional order. The collaborators
 * are the network request manager, the request factory, the connection checker, the login binder
 * factory, three mappers and two local profile data sources. getTargetScope points every lookup at
 * the root scope. The singleton and scope flags are true, so Toothpick keeps the one built
 * instance at the root for reuse instead of calling createInstance for each injection.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.data.mapper.CvParsingMapper;
import com.stepstone.base.data.mapper.SCOAuthMapper;
import com.stepstone.base.data.mapper.SCUserMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.service.login.SCLoginBinderFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SCUserRepositoryImpl__Factory implements Factory<SCUserRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCUserRepositoryImpl createInstance(Scope scope) {
    SCUserRepositoryImpl builtInstance;
    // Every getInstance call below goes through targetScope, which is the root. Each collaborator
    // is therefore resolved there, and a binding that exists only in a child scope is not seen
    // from here.
    Scope targetScope = getTargetScope(scope);
      SCNetworkRequestManager builtInstance0 = (SCNetworkRequestManager) targetScope.getInstance(SCNetworkRequestManager.class);
      SCRequestFactory builtInstance1 = (SCRequestFactory) targetScope.getInstance(SCRequestFactory.class);
      SCConnectionChecker builtInstance2 = (SCConnectionChecker) targetScope.getInstance(SCConnectionChecker.class);
      SCLoginBinderFactory builtInstance3 = (SCLoginBinderFactory) targetScope.getInstance(SCLoginBinderFactory.class);
      SCUserMapper builtInstance4 = (SCUserMapper) targetScope.getInstance(SCUserMapper.class);
      CvParsingMapper builtInstance5 = (CvParsingMapper) targetScope.getInstance(CvParsingMapper.class);
      SCOAuthMapper builtInstance6 = (SCOAuthMapper) targetScope.getInstance(SCOAuthMapper.class);
      SCUserProfileLocalDataSource builtInstance7 = (SCUserProfileLocalDataSource) targetScope.getInstance(SCUserProfileLocalDataSource.class);
      SCRegisterUserProfileLocalDataSource builtInstance8 = (SCRegisterUserProfileLocalDataSource) targetScope.getInstance(SCRegisterUserProfileLocalDataSource.class);
    // Arguments are positional, builtInstance0 through builtInstance8, and their order must match
    // the constructor's parameters exactly.
    builtInstance = new SCUserRepositoryImpl(builtInstance0,builtInstance1,builtInstance2,builtInstance3,builtInstance4,builtInstance5,builtInstance6,builtInstance7,builtInstance8);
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
