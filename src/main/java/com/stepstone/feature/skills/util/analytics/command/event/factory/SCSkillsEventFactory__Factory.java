/*
 * Supplies one application-wide skills event factory built from the Application. The scope and
 * singleton flags are true and the target is the root scope, so Toothpick creates the factory once
 * there and returns that same instance to every scope below.
 */
package com.stepstone.feature.skills.util.analytics.command.event.factory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCSkillsEventFactory__Factory implements Factory<SCSkillsEventFactory> {
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public SCSkillsEventFactory createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // The Application is resolved from the root scope, so it must be bound there. A binding that
    // exists only in a child scope would not be seen.
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    SCSkillsEventFactory sCSkillsEventFactory = new SCSkillsEventFactory(application);
    return sCSkillsEventFactory;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    scope = scope.getRootScope();
    return scope;
  }
}
