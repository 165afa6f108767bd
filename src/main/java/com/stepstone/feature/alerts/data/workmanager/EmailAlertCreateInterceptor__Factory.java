/*
 * Builds an EmailAlertCreateInterceptor from a NotifyAlertCreatedUseCase and an EmailAlertTracker.
 * Both create-worker factories and both workers ask for this type. Since getTargetScope returns
 * the requesting scope and every flag is false, each of those requests gets a new interceptor
 * unless a module binds one.
 */
package com.stepstone.feature.alerts.data.workmanager;

import com.stepstone.feature.alerts.data.analytics.repository.EmailAlertTracker;
import com.stepstone.feature.alerts.domain.interactor.email.NotifyAlertCreatedUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class EmailAlertCreateInterceptor__Factory implements Factory<EmailAlertCreateInterceptor> {
  @Override public EmailAlertCreateInterceptor createInstance(Scope scope) {
    // Which use case and tracker the interceptor receives depends on the bindings in this scope
    // and its parents.
    Scope targetScope = getTargetScope(scope);
    NotifyAlertCreatedUseCase notifyAlertCreatedUseCase = targetScope.getInstance(NotifyAlertCreatedUseCase.class);
    EmailAlertTracker emailAlertTracker = targetScope.getInstance(EmailAlertTracker.class);
    return new EmailAlertCreateInterceptor(notifyAlertCreatedUseCase, emailAlertTracker);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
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
    return false;
  }
}
