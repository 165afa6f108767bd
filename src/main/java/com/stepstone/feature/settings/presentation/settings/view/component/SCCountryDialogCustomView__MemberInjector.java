/*
 * Fills the localeUtil field of SCCountryDialogCustomView with the SCLocaleUtil bound in the given
 * Toothpick scope. The direct assignment from this class requires that field to be non-private.
 */
package com.stepstone.feature.settings.presentation.settings.view.component;

import com.stepstone.base.util.SCLocaleUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCountryDialogCustomView__MemberInjector implements MemberInjector<SCCountryDialogCustomView> {

  @Override
  @SuppressWarnings("unchecked")
  public void inject(SCCountryDialogCustomView target, Scope scope) {

    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
  }
}
