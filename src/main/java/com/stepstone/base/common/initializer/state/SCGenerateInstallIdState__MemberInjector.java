/*
 * Sets the preferences repository and id generator of an SCGenerateInstallIdState by looking each
 * up by type in the given Toothpick scope.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.core.common.SCIdGenerator;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGenerateInstallIdState__MemberInjector implements MemberInjector<SCGenerateInstallIdState> {
  @Override public void inject(SCGenerateInstallIdState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
    target.idGenerator = scope.getInstance(SCIdGenerator.class);
  }
}
