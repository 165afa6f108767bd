/*
 * Builds FirstVisitWelcomeFragment by passing a navigator and notification, toast and animation
 * utilities to its constructor, then fills the fields it inherits from SCFragment. The injector
 * used here belongs to SCFragment, so it sets only base-class fields, and the fragment's own
 * dependencies come only through the constructor. The fragment is unscoped and not cached, so
 * every call yields a new fragment.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.message.SCNotificationUtil;
import com.stepstone.base.util.message.SCToastUtil;
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FirstVisitWelcomeFragment__Factory implements Factory<FirstVisitWelcomeFragment> {
  private MemberInjector<SCFragment> memberInjector = new SCFragment__MemberInjector();

  @Override
  public FirstVisitWelcomeFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // FirstVisitNavigator's own factory moves up to the nearest ScreenScope, so even a fragment
    // scope below a screen gets a navigator built from that screen's activity.
    FirstVisitNavigator firstVisitNavigator = targetScope.getInstance(FirstVisitNavigator.class);
    SCNotificationUtil scNotificationUtil = targetScope.getInstance(SCNotificationUtil.class);
    SCToastUtil scToastUtil = targetScope.getInstance(SCToastUtil.class);
    SCAnimationUtil scAnimationUtil = targetScope.getInstance(SCAnimationUtil.class);
    FirstVisitWelcomeFragment firstVisitWelcomeFragment = new FirstVisitWelcomeFragment(firstVisitNavigator, scNotificationUtil, scToastUtil, scAnimationUtil);
    // Base-class fields are set only after the constructor returns, so they cannot be used inside
    // it.
    memberInjector.inject(firstVisitWelcomeFragment, targetScope);
    return firstVisitWelcomeFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
