/*
 * Wires an EmailAlertRepositoryImpl from four collaborators looked up in the caller's scope: two
 * request factories, the network request manager and the mapper for email alert lists. They are
 * fetched in the constructor's argument order, and getTargetScope returns the scope that was
 * passed in. With every annotation flag false, no singleton or scope caching is signalled, so each
 * request for the repository yields a new one.
 */
package com.stepstone.feature.alerts.data;

import com.stepstone.base.network.factory.AlertRequestFactory;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.feature.alerts.data.mapper.EmailAlertListMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class EmailAlertRepositoryImpl__Factory implements Factory<EmailAlertRepositoryImpl> {
  @Override
  public EmailAlertRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRequestFactory sCRequestFactory = targetScope.getInstance(SCRequestFactory.class);
    AlertRequestFactory alertRequestFactory = targetScope.getInstance(AlertRequestFactory.class);
    SCNetworkRequestManager sCNetworkRequestManager = targetScope.getInstance(SCNetworkRequestManager.class);
    // Lookups run one after another, so if any of them throws, the constructor is not reached.
    EmailAlertListMapper emailAlertListMapper = targetScope.getInstance(EmailAlertListMapper.class);
    return new EmailAlertRepositoryImpl(sCRequestFactory, alertRequestFactory, sCNetworkRequestManager, emailAlertListMapper);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
