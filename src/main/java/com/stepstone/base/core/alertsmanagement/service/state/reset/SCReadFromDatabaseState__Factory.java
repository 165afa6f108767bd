/*
 * Builds SCReadFromDatabaseState for the Toothpick injector. It calls the constructor and passes
 * the new object to the member injector, which fills the database task factory from the scope.
 * Every annotation query returns false, so no singleton or scope binding applies and each call
 * builds a new state.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadFromDatabaseState__Factory
  implements Factory<SCReadFromDatabaseState>
{
  private MemberInjector<SCReadFromDatabaseState> memberInjector =
      new SCReadFromDatabaseState__MemberInjector();

  @Override public SCReadFromDatabaseState createInstance(Scope scope) {
    // The target scope is the scope passed in, unchanged.
    scope = getTargetScope(scope);
    SCReadFromDatabaseState instance =
        new SCReadFromDatabaseState();
    memberInjector.inject(instance, scope);
    return instance;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
