/*
 * Builds the abstract discover view model for Toothpick and passes it the session utility resolved
 * from the requesting scope. It is unscoped and not a singleton, so each call yields a new view
 * model. The session utility's lifetime is set by its own binding, not by this factory.
 */
package com.stepstone.feature.discover.presentation.viewmodel;

import com.stepstone.base.util.SCSessionUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAbstractDiscoverViewModel__Factory implements Factory<SCAbstractDiscoverViewModel>
{
  @Override @SuppressWarnings("unchecked")
  public SCAbstractDiscoverViewModel createInstance(Scope scope)
  {
    Scope targetScope = getTargetScope(scope);
    SCSessionUtil sCSessionUtil = (SCSessionUtil) targetScope.getInstance(SCSessionUtil.class);
    return new SCAbstractDiscoverViewModel(sCSessionUtil);
  }

  @Override
  public Scope getTargetScope(Scope currentScope)
  {
    return currentScope;
  }

  @Override
  public boolean hasSingletonAnnotation()
  {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation()
  {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation()
  {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation()
  {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation()
  {
    return false;
  }
}
