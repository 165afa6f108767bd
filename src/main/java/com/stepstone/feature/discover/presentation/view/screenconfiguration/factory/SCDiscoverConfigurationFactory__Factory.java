/*
 * Creates the discover screen configuration factory for Toothpick from its no-argument
 * constructor, so it needs nothing from the scope. With the calling scope as target and all flags
 * false, no instance is cached and each request builds a fresh object.
 */
package com.stepstone.feature.discover.presentation.view.screenconfiguration.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDiscoverConfigurationFactory__Factory implements Factory<SCDiscoverConfigurationFactory>
{
  @Override @SuppressWarnings("unchecked")
  public SCDiscoverConfigurationFactory createInstance(Scope scope)
  {
    return new SCDiscoverConfigurationFactory();
  }

  @Override
  public Scope getTargetScope(Scope currentScope)
  {
    // Returning the scope it is given means no ancestor lookup happens, so this works from any
    // scope.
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
