/*
 * Creates SCCheckEmailFragment instances for Toothpick in two steps. First it injects the
 * navigator, the smart-lock credential mapper, and the toast and notification helpers through the
 * constructor. Then it fills the members declared on SCFragment through a reusable member
 * injector. The target scope is the caller's own scope and every flag returns false, so each
 * request yields a new, unscoped fragment.
 */
package com.stepstone.feature.login.presentation.loginflow.view;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.util.message.SCNotificationUtil;
import com.stepstone.base.util.message.SCToastUtil;
import com.stepstone.feature.login.domain.mapper.SCSmartLockCredentialPresentationMapper;
import com.stepstone.feature.login.presentation.loginflow.SCLoginFlowNavigator;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckEmailFragment__Factory implements Factory<SCCheckEmailFragment> {
  /**
   * One injector object is created per factory and reused for every fragment it builds. It is
   * typed to SCFragment, so it fills the base-class members rather than any declared on
   * SCCheckEmailFragment.
   */
  private MemberInjector<SCFragment> memberInjector = new SCFragment__MemberInjector();

  @Override
  public SCCheckEmailFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The navigator is requested from this scope, but its own factory redirects the lookup to the
    // ScreenScope ancestor. The fragment's scope must therefore sit below a screen scope.
    SCLoginFlowNavigator sCLoginFlowNavigator = targetScope.getInstance(SCLoginFlowNavigator.class);
    SCSmartLockCredentialPresentationMapper sCSmartLockCredentialPresentationMapper = targetScope.getInstance(SCSmartLockCredentialPresentationMapper.class);
    SCToastUtil sCToastUtil = targetScope.getInstance(SCToastUtil.class);
    SCNotificationUtil sCNotificationUtil = targetScope.getInstance(SCNotificationUtil.class);
    SCCheckEmailFragment sCCheckEmailFragment = new SCCheckEmailFragment(sCLoginFlowNavigator, sCSmartLockCredentialPresentationMapper, sCToastUtil, sCNotificationUtil);
    // Member injection runs only after construction returns, so the base-class fields are still
    // unset while the fragment constructor runs.
    memberInjector.inject(sCCheckEmailFragment, targetScope);
    return sCCheckEmailFragment;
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
