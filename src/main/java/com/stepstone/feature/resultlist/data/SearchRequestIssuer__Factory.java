/*
 * Builds SearchRequestIssuer for Toothpick from an SCNetworkRequestManager, an SCRequestFactory
 * and an SCConnectionChecker, all looked up in the requesting scope and passed to the constructor
 * in that order. SearchResultsDataNetworkRepository__Factory asks the scope for this type. With
 * every flag false, no scope binding or shared instance is declared, so a network repository is
 * not tied to one shared issuer by this factory.
 */
package com.stepstone.feature.resultlist.data;

import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchRequestIssuer__Factory implements Factory<SearchRequestIssuer> {
  @Override
  public SearchRequestIssuer createInstance(Scope scope) {
    Scope scope2 = getTargetScope(scope);
    SCNetworkRequestManager SCNetworkRequestManager = scope2.getInstance(SCNetworkRequestManager.class);
    SCRequestFactory SCRequestFactory = scope2.getInstance(SCRequestFactory.class);
    SCConnectionChecker SCConnectionChecker = scope2.getInstance(SCConnectionChecker.class);
    return new SearchRequestIssuer(SCNetworkRequestManager, SCRequestFactory, SCConnectionChecker);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
