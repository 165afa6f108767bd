/*
 * Supplies Toothpick with SCRefreshTokenExecutor instances by resolving five collaborators from
 * the requesting scope: the session helper, request factory, URL builder, request executor and Rx
 * factory. The lookups run one after another before the constructor call, so a missing binding for
 * any of them stops creation before an executor exists. All flags return false, which leaves the
 * executor unscoped and uncached.
 */
package com.stepstone.base.network.manager.oauth;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCRequestExecutor;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUrlBuilder;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCRefreshTokenExecutor__Factory implements Factory<SCRefreshTokenExecutor> {

  @SuppressWarnings("unchecked")
  @Override
  public SCRefreshTokenExecutor createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    SCRequestFactory requestFactory = targetScope.getInstance(SCRequestFactory.class);
    SCUrlBuilder urlBuilder = targetScope.getInstance(SCUrlBuilder.class);
    SCRequestExecutor requestExecutor = targetScope.getInstance(SCRequestExecutor.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // Argument order follows the constructor's parameters, and because all five types differ, a
    // mismatch would fail to compile.
    return new SCRefreshTokenExecutor(sessionUtil, requestFactory, urlBuilder, requestExecutor, rxFactory);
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
