/*
 * Fills SCAppShortcutsManagementActivity's injected fields from a given scope. It first delegates
 * to the SCActivity injector so inherited fields are set, then resolves the navigator and the
 * presenter field from the same scope.
 */
package com.stepstone.feature.appshortcuts.view;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.feature.appshortcuts.navigation.SCAppShortcutsManagementActivityNavigator;

import app.drawable4.ContentView;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAppShortcutsManagementActivity__MemberInjector implements MemberInjector<SCAppShortcutsManagementActivity> {
  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(SCAppShortcutsManagementActivity target, Scope scope) {
    // Base-class fields are filled before this class's own, so inherited dependencies are already
    // present when the subclass fields are assigned.
    this.superMemberInjector.inject(target, scope);
    target.navigator = scope.getInstance(SCAppShortcutsManagementActivityNavigator.class);
    // The field is typed by the contract interface, so the scope must bind
    // ContentView to an implementation.
    target.appShortcutManagementPresenter = scope.getInstance(ContentView.class);
  }
}
