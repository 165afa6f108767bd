/*
 * Provides one app-wide SCAlertRepositoryImpl. createInstance resolves five dependencies from the
 * root scope and passes them to the constructor in this order: a database helper, an alert mapper,
 * an alert service connector factory, app preferences and a config repository. The root target and
 * the true singleton and scope flags make Toothpick build it on first request and reuse it
 * afterwards.
 */
package com.stepstone.feature.alerts.data.repository;

import com.stepstone.base.core.alertsmanagement.service.factory.SCAlertServiceConnectorFactory;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.SCDatabaseHelper;

import repository.ConfigRepository;
import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAlertRepositoryImpl__Factory implements Factory<SCAlertRepositoryImpl> {
  @Override public SCAlertRepositoryImpl createInstance(Scope scope) {
    // The root has no parent, so all five types must be resolvable from the root itself; bindings
    // held only by child scopes are not seen.
    Scope targetScope = getTargetScope(scope);
    SCDatabaseHelper sCDatabaseHelper = targetScope.getInstance(SCDatabaseHelper.class);
    SCAlertMapper sCAlertMapper = targetScope.getInstance(SCAlertMapper.class);
    SCAlertServiceConnectorFactory sCAlertServiceConnectorFactory = targetScope.getInstance(SCAlertServiceConnectorFactory.class);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    return new SCAlertRepositoryImpl(sCDatabaseHelper, sCAlertMapper, sCAlertServiceConnectorFactory, appPreferences, configRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
