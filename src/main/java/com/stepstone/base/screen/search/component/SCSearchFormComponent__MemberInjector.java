/*
 * Sets SCSearchFormComponent's searchFormViewProvider and application fields from the given scope,
 * so the component gets whichever SearchFormViewProvider implementation that scope binds.
 */
package com.stepstone.base.screen.search.component;

import android.app.Application;

import contracts.SearchFormViewProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSearchFormComponent__MemberInjector implements MemberInjector<SCSearchFormComponent> {
  @Override
  public void inject(SCSearchFormComponent target, Scope scope) {
    target.searchFormViewProvider = (scope.getInstance(SearchFormViewProvider.class));
    target.application = (scope.getInstance(Application.class));
  }
}
