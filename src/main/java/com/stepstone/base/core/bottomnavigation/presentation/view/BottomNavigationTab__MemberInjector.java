/*
 * Field injector for BottomNavigationTab. It assigns the items provider and then the
 * shared-preferences repository from the given scope, and has no parent injector to call first.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BottomNavigationTab__MemberInjector implements MemberInjector<BottomNavigationTab> {
  @Override
  public void inject(BottomNavigationTab target, Scope scope) {
    target.bottomNavigationItemsProvider = scope.getInstance(SCBottomNavigationItemsProvider.class);
    target.preferencesRepository = scope.getInstance(SCSharedPreferencesRepository.class);
  }
}
