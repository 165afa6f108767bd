/*
 * Supplies SearchResultsDataLocalRepository, which has no dependencies, through a plain
 * constructor call. Its target scope is the root scope, and the scope and singleton flags return
 * true. As a result, lookups from SearchResultsDataProxyRepository__Factory in child scopes share
 * the root scope's single instance.
 */
package com.stepstone.feature.resultlist.data;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchResultsDataLocalRepository__Factory implements Factory<SearchResultsDataLocalRepository> {
  @Override
  public SearchResultsDataLocalRepository createInstance(Scope scope) {
    return new SearchResultsDataLocalRepository();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
