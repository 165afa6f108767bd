/*
 * Supplies the discover page-view analytics factory to Toothpick by resolving the Application from
 * the calling scope and passing it to the constructor. No scope or singleton flag is set, so each
 * request produces a separate factory object.
 */
package com.stepstone.feature.discover.util.analytics.command.pageview;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDiscoverPageViewFactory__Factory implements Factory<SCDiscoverPageViewFactory>
{
  @Override @SuppressWarnings("unchecked")
  public SCDiscoverPageViewFactory createInstance(Scope scope)
  {
    // getTargetScope returns the scope it was given, so the Application lookup starts at the
    // requester and falls back through its ancestors.
    Scope targetScope = getTargetScope(scope);
    Application application = (Application) targetScope.getInstance(Application.class);
    return new SCDiscoverPageViewFactory(application);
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
