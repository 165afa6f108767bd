/*
 * Builds SearchResultsDataNetworkRepository from a SearchRequestIssuer, produced by
 * SearchRequestIssuer__Factory, and an SCSearchResponseDataMapper, both resolved in the requesting
 * scope. It is the network half that SearchResultsDataProxyRepository__Factory requests. All
 * annotation flags are false, so this factory declares no scope binding or single instance.
 */
package com.stepstone.feature.resultlist.data;

import com.stepstone.base.data.mapper.SCSearchResponseDataMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchResultsDataNetworkRepository__Factory implements Factory<SearchResultsDataNetworkRepository> {
  @Override
  public SearchResultsDataNetworkRepository createInstance(Scope scope) {
    Scope scope2 = getTargetScope(scope);
    SearchRequestIssuer SearchRequestIssuer = scope2.getInstance(SearchRequestIssuer.class);
    SCSearchResponseDataMapper SCSearchResponseDataMapper = scope2.getInstance(SCSearchResponseDataMapper.class);
    return new SearchResultsDataNetworkRepository(SearchRequestIssuer, SCSearchResponseDataMapper);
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
