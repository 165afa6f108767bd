/*
 * Fills the three injected fields of SCCheckCurrentCountryIsStillSupportedState by looking up each
 * field's type in the given scope.
 */
package com.stepstone.base.common.initializer.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckCurrentCountryIsStillSupportedState__MemberInjector implements MemberInjector<com.stepstone.base.common.initializer.state.SCCheckCurrentCountryIsStillSupportedState> {
  @Override
  public void inject(com.stepstone.base.common.initializer.state.SCCheckCurrentCountryIsStillSupportedState target,
      Scope scope) {
    // The fields are assigned directly, which requires them to be visible from this package. Each
    // one is resolved separately, in the order written, before the target is returned to its
    // factory.
    target.localeUtil = scope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    target.preferencesRepository = scope.getInstance(repository.AppPreferences.class);
    target.deleteAlertsForGivenCountryUseCase = scope.getInstance(com.stepstone.base.domain.interactor.DeleteAlertsForGivenCountryUseCase.class);
  }
}
