/*
 * Builds a CreateActiveEmailAlertWorker from a Context, WorkerParameters, an AlertsRepository and
 * an EmailAlertCreateInterceptor, all resolved through the requesting scope. Every flag is false,
 * so each call makes a new worker that Toothpick does not keep.
 */
package com.stepstone.feature.alerts.data.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import toothpick.Factory;
import toothpick.Scope;

import app.alerts3.AlertsRepository;

public final class CreateActiveEmailAlertWorker__Factory implements Factory<CreateActiveEmailAlertWorker> {
  @Override public CreateActiveEmailAlertWorker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    // WorkerParameters describe one run of work in WorkManager, so the requesting scope or one of
    // its parents must bind the current run's parameters before this is called.
    WorkerParameters workerParameters = targetScope.getInstance(WorkerParameters.class);
    AlertsRepository alertsRepository = targetScope.getInstance(AlertsRepository.class);
    EmailAlertCreateInterceptor emailAlertCreateInterceptor = targetScope.getInstance(EmailAlertCreateInterceptor.class);
    return new CreateActiveEmailAlertWorker(context, workerParameters, alertsRepository, emailAlertCreateInterceptor);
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
