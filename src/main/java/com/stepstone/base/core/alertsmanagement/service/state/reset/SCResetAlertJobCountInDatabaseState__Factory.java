/*
 * Builds SCResetAlertJobCountInDatabaseState for the Toothpick injector. It constructs the state,
 * then hands it to the member injector, which fills the database task factory, the listing actions
 * contract and the CleanupJob from the scope. Each annotation query returns false, so every
 * request yields a new instance with no scope binding.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCResetAlertJobCountInDatabaseState__Factory
  implements Factory<SCResetAlertJobCountInDatabaseState>
{
  private MemberInjector<SCResetAlertJobCountInDatabaseState> memberInjector =
      new SCResetAlertJobCountInDatabaseState__MemberInjector();

  @Override public SCResetAlertJobCountInDatabaseState createInstance(Scope scope) {
    // getTargetScope returns its argument, so injection happens in the scope the caller supplied.
    scope = getTargetScope(scope);
    SCResetAlertJobCountInDatabaseState instance =
        new SCResetAlertJobCountInDatabaseState();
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
