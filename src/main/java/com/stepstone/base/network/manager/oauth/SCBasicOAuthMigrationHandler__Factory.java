/*
 * Supplies Toothpick with SCBasicOAuthMigrationHandler instances. createInstance resolves the
 * session, Rx and URI helpers from the scope and passes them to the handler's constructor in that
 * order. All five flag methods return false, so the handler is unscoped and Toothpick may call
 * createInstance again for each injection instead of reusing one object.
 */
package com.stepstone.base.network.manager.oauth;

import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCBasicOAuthMigrationHandler__Factory implements Factory<SCBasicOAuthMigrationHandler> {

  @SuppressWarnings("unchecked")
  @Override
  public SCBasicOAuthMigrationHandler createInstance(Scope scope) {
        // The target scope is the scope passed in, so the three lookups resolve from wherever the
        // request was made.
        Scope targetScope = getTargetScope(scope);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    SCUriUtil uriUtil = targetScope.getInstance(SCUriUtil.class);
    return new SCBasicOAuthMigrationHandler(sessionUtil, rxFactory, uriUtil);
      }

  @Override
  public Scope getTargetScope(Scope scope) {
        return scope;
      }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
  
}
