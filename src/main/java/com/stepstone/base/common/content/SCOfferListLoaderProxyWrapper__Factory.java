/*
 * Creates an SCOfferListLoaderProxyWrapper from two dependencies resolved in the requesting scope:
 * the SCOfferListLoaderProxy and an SCSearchResultsInSectionsHolderMapper. Every annotation flag
 * returns false, so nothing is cached and each request gets a new wrapper. The proxy it receives
 * is still the single instance shared within the screen scope.
 */
package com.stepstone.base.common.content;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCOfferListLoaderProxyWrapper__Factory implements Factory<com.stepstone.base.common.content.SCOfferListLoaderProxyWrapper> {
  @Override
  public com.stepstone.base.common.content.SCOfferListLoaderProxyWrapper createInstance(Scope scope) {
    // The requesting scope is used as is; the proxy lookup still ends in the ScreenScope parent,
    // through the proxy's own factory.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.content.SCOfferListLoaderProxy scOfferListLoaderProxy = targetScope.getInstance(com.stepstone.base.common.content.SCOfferListLoaderProxy.class);
    com.stepstone.base.data.mapper.SCSearchResultsInSectionsHolderMapper scPractiseRatioUtil = targetScope.getInstance(com.stepstone.base.data.mapper.SCSearchResultsInSectionsHolderMapper.class);
    return new com.stepstone.base.common.content.SCOfferListLoaderProxyWrapper(scOfferListLoaderProxy
        , scPractiseRatioUtil
        );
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
