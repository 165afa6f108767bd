/*
 * Injects SCProfileSectionFragment fields from a Toothpick scope, first running the SCFragment
 * injector for inherited fields and then setting navigator and presenter.
 */
package com.stepstone.feature.profile.presentation.section.view;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.feature.profile.presentation.section.navigator.SCProfileSectionNavigator;
import com.stepstone.feature.profile.presentation.section.presenter.ProfileSectionPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCProfileSectionFragment__MemberInjector implements MemberInjector<SCProfileSectionFragment> {
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override
  public void inject(SCProfileSectionFragment target, Scope scope) {
    // Base-class fields are injected before subclass fields, so the fragment's own dependencies
    // are filled after everything SCFragment declares.
    superMemberInjector.inject(target, scope);
    target.navigator = scope.getInstance(SCProfileSectionNavigator.class);
    target.presenter = scope.getInstance(ProfileSectionPresenter.class);
  }
}
