/*
 * Builds SCNotifyNewJobsSumChangedState for the Toothpick injector. It constructs the state and
 * passes it to the member injector, which fills the event bus provider and the database task
 * factory from the scope. All annotation queries answer false, so each request yields a new,
 * unmarked instance.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotifyNewJobsSumChangedState__Factory
  implements Factory<SCNotifyNewJobsSumChangedState>
{
  private MemberInjector<SCNotifyNewJobsSumChangedState> memberInjector =
      new SCNotifyNewJobsSumChangedState__MemberInjector();

  @Override public SCNotifyNewJobsSumChangedState createInstance(Scope scope) {
    // The scope is used as given, because getTargetScope returns its argument.
    scope = getTargetScope(scope);
    SCNotifyNewJobsSumChangedState instance =
        new SCNotifyNewJobsSumChangedState();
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
