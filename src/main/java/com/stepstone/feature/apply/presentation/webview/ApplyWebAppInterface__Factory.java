/*
 * Creates ApplyWebAppInterface objects by resolving its five constructor dependencies from a
 * Toothpick scope and passing them in constructor order. No scope or singleton flag is set, so
 * each request produces a new instance built from the scope it was requested in.
 */
package com.stepstone.feature.apply.presentation.webview;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.util.SCCustomTabsWrapper;
import com.stepstone.base.util.SCIntentUtil;

import repository.LoginView;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyWebAppInterface__Factory implements Factory<ApplyWebAppInterface> {
  @Override public ApplyWebAppInterface createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All five lookups use targetScope, which here is the requesting scope itself, so the
    // activity-level scope decides which SCActivity the interface receives.
    SCActivity sCActivity = targetScope.getInstance(SCActivity.class);
    SCCustomTabsWrapper sCCustomTabsWrapper = targetScope.getInstance(SCCustomTabsWrapper.class);
    SCIntentUtil sCIntentUtil = targetScope.getInstance(SCIntentUtil.class);
    LoginView loginView = targetScope.getInstance(LoginView.class);
    SCResourcesRepository sCResourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    // Arguments follow the constructor's parameter order; any change to that constructor must be
    // mirrored here.
    return new ApplyWebAppInterface(sCActivity, sCCustomTabsWrapper, sCIntentUtil, loginView, sCResourcesRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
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
}
