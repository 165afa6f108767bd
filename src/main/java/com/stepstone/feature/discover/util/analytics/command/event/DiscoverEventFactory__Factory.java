/*
 * Provides the discover analytics event factory to Toothpick, constructing it from the Application
 * resolved from the requesting scope. The scope and singleton flags are false, so a new factory is
 * built for each injection, while the Application it receives is the one bound for that scope.
 */
package com.stepstone.feature.discover.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class DiscoverEventFactory__Factory implements Factory<DiscoverEventFactory>
{
  @Override @SuppressWarnings("unchecked")
  public DiscoverEventFactory createInstance(Scope scope)
  {
    Scope targetScope = getTargetScope(scope);
    // Taking the Application rather than an Activity means the factory holds a process-wide
    // context instead of one tied to a screen.
    Application application = (Application) targetScope.getInstance(Application.class);
    return new DiscoverEventFactory(application);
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
