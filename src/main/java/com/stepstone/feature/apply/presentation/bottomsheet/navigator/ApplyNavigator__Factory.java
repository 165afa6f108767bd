/*
 * Builds ApplyNavigator from an activity, an intent helper and three routers, and keeps one
 * instance per screen scope. The target scope is the nearest scope bound to ScreenScope, found by
 * walking up from the requesting scope, and all five dependencies are resolved from that scope
 * rather than from the caller.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.navigator;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyNavigator__Factory implements Factory<ApplyNavigator> {
  @Override
  public ApplyNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Since lookups go through the screen scope, bindings that exist only in deeper child scopes
    // are not seen; every dependency must be reachable from the screen scope or its parents.
    com.stepstone.base.common.activity.SCActivity param1 = (com.stepstone.base.common.activity.SCActivity) targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.base.util.SCIntentUtil param2 = (com.stepstone.base.util.SCIntentUtil) targetScope.getInstance(com.stepstone.base.util.SCIntentUtil.class);
    navigation.ApplyJobRouter param3 = (navigation.ApplyJobRouter) targetScope.getInstance(navigation.ApplyJobRouter.class);
    navigation.ApplyFormsRouter param4 = (navigation.ApplyFormsRouter) targetScope.getInstance(navigation.ApplyFormsRouter.class);
    navigation.LoginScreenIntentFactory param5 = (navigation.LoginScreenIntentFactory) targetScope.getInstance(navigation.LoginScreenIntentFactory.class);
    ApplyNavigator target = new ApplyNavigator(param1, param2, param3, param4, param5);
    return target;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(app.scope2.ScreenScope.class);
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
  public boolean hasSingletonAnnotation() {
    // With the ScreenScope target, this makes Toothpick cache the navigator there, so all child
    // scopes of one screen share it while another screen scope gets its own.
    return true;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
