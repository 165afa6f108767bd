/*
 * Lets Toothpick create the login-wall entry point factory with its no-argument constructor. The
 * target scope is the calling scope and every flag is false, so it is unscoped: each injection
 * gets a new instance and nothing is cached or released.
 */
package com.stepstone.feature.discover.presentation.view.loginwall;

import toothpick.Factory;
import toothpick.Scope;

public final class SuggestedLoginEntryPointFactory__Factory implements Factory<SuggestedLoginEntryPointFactory>
{
  @Override @SuppressWarnings("unchecked")
  public SuggestedLoginEntryPointFactory createInstance(Scope scope)
  {
    return new SuggestedLoginEntryPointFactory();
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
