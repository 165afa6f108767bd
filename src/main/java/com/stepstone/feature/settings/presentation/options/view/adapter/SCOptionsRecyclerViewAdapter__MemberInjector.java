/*
 * Injects the options adapter's user provider by asking the Toothpick scope for an SCUserProvider
 * and assigning it straight to the field.
 */
package com.stepstone.feature.settings.presentation.options.view.adapter;

import com.stepstone.base.util.SCUserProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOptionsRecyclerViewAdapter__MemberInjector implements MemberInjector<SCOptionsRecyclerViewAdapter> {
  @Override
  public void inject(SCOptionsRecyclerViewAdapter target, Scope scope) {
    target.userProvider = scope.getInstance(SCUserProvider.class);
  }
}
