/*
 * Toothpick factory for SCLocationDeterminedEvent: it fetches the Application from the scope and
 * passes it to the constructor, with no member injector run afterward.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SCLocationDeterminedEvent__Factory implements Factory<SCLocationDeterminedEvent> {
  @Override
  public SCLocationDeterminedEvent createInstance(Scope scope) {
    // getTargetScope returns its argument, so the Application must be reachable from the scope
    // that made the request.
    Scope targetScope = getTargetScope(scope);
    Application application = (Application) targetScope.getInstance(Application.class);
    SCLocationDeterminedEvent scLocationDeterminedEvent = new SCLocationDeterminedEvent(application);
    return scLocationDeterminedEvent;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Because every flag is false, the event is not kept as a singleton or tied to a scope.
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }
}
