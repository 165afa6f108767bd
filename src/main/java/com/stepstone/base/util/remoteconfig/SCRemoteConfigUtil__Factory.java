/*
 * Builds the application-wide SCRemoteConfigUtil for Toothpick. It resolves five collaborators
 * from the root scope and passes them to the constructor in this order: stored config preferences,
 * a schedulers transformer, the RemoteConfig holder, the value provider, and the debug preferences
 * helper. Because the util is flagged singleton in the root scope, this runs once and every child
 * scope shares the result.
 */
package com.stepstone.base.util.remoteconfig;

import com.stepstone.base.util.SCDebugPreferencesUtil;
import com.stepstone.base.util.rx.SchedulersTransformer;

import repository.ConfigPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRemoteConfigUtil__Factory implements Factory<SCRemoteConfigUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRemoteConfigUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ConfigPreferences configPreferences = targetScope.getInstance(ConfigPreferences.class);
    // Resolved by type, so whichever SchedulersTransformer binding the root scope holds is the one
    // passed in as the UI transformer.
    SchedulersTransformer uiSchedulersTransformer = targetScope.getInstance(SchedulersTransformer.class);
    SCRemoteConfigFactory scRemoteConfigFactory = targetScope.getInstance(SCRemoteConfigFactory.class);
    SCRemoteConfigValueProvider scRemoteConfigValueProvider = targetScope.getInstance(SCRemoteConfigValueProvider.class);
    SCDebugPreferencesUtil scDebugPreferencesUtil = targetScope.getInstance(SCDebugPreferencesUtil.class);
    return new SCRemoteConfigUtil(configPreferences, uiSchedulersTransformer, scRemoteConfigFactory, scRemoteConfigValueProvider, scDebugPreferencesUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
