/*
 * Builds SearchResultsDataProxyRepository by resolving a local repository and a network repository
 * in the requesting scope and passing them to the constructor in that order. The local one is
 * root-scoped and held once, while the network one declares no such binding. So proxies share
 * local state even when they are built in different child scopes.
 */
package com.stepstone.feature.resultlist.data;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchResultsDataProxyRepository__Factory implements Factory<SearchResultsDataProxyRepository> {
  @Override
  public SearchResultsDataProxyRepository createInstance(Scope scope) {
    Scope scope2 = getTargetScope(scope);
    SearchResultsDataLocalRepository localRepo = scope2.getInstance(SearchResultsDataLocalRepository.class);
    SearchResultsDataNetworkRepository networkRepo = scope2.getInstance(SearchResultsDataNetworkRepository.class);
    return new SearchResultsDataProxyRepository(localRepo, networkRepo);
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
