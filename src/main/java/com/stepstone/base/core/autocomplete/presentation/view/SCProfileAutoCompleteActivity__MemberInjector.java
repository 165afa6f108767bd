/*
 * Fills the injected fields of the profile autocomplete activity from the given scope. It sets the
 * fields declared on its activity superclass first, then the fragment factory field.
 */
package com.stepstone.base.core.autocomplete.presentation.view;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCProfileAutoCompleteActivity__MemberInjector implements MemberInjector<SCProfileAutoCompleteActivity> {
  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(SCProfileAutoCompleteActivity target, Scope scope) {
    // Superclass fields go first so the whole hierarchy is populated; skipping this would leave
    // them unset by this injector.
    this.superMemberInjector.inject(target, scope);
    target.autoCompleteFragmentFactory = scope.getInstance(AutoCompleteFragmentFactory.class);
  }
}
