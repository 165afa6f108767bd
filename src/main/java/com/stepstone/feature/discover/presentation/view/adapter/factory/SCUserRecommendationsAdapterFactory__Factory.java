/*
 * Supplies the user recommendations adapter factory through Toothpick, building it from the
 * Activity bound in the nearest ScreenScope ancestor of the requesting scope. Because both the
 * scope and singleton flags are true, one instance is kept per screen scope and shared by later
 * injections there.
 */
package com.stepstone.feature.discover.presentation.view.adapter.factory;

import android.app.Activity;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUserRecommendationsAdapterFactory__Factory implements Factory<SCUserRecommendationsAdapterFactory>
{
  @Override @SuppressWarnings("unchecked")
  public SCUserRecommendationsAdapterFactory createInstance(Scope scope)
  {
    Scope targetScope = getTargetScope(scope);
    Activity activity = (Activity) targetScope.getInstance(Activity.class);
    return new SCUserRecommendationsAdapterFactory(activity);
  }

  @Override
  public Scope getTargetScope(Scope currentScope)
  {
    // Resolving from the screen scope ties both the created object and the Activity it receives to
    // that screen's scope.
    return currentScope.getParentScope(ScreenScope.class);
  }

  @Override
  public boolean hasSingletonAnnotation()
  {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation()
  {
    return true;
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
