/*
 * Builds a DeleteEmailAlertWorker from a Context, WorkerParameters and an AlertsRepository, all
 * resolved through the requesting scope. getTargetScope returns that scope unchanged and every
 * flag is false, so each call makes a new worker.
 */
package com.stepstone.feature.alerts.data.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import toothpick.Factory;
import toothpick.Scope;

import app.alerts3.AlertsRepository;

public final class DeleteEmailAlertWorker__Factory implements Factory<DeleteEmailAlertWorker> {
  @Override public DeleteEmailAlertWorker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Context and WorkerParameters must be bound in the requesting scope or its parents;
    // WorkerParameters belong to a single run of work, so that binding must be the one for the run
    // being started.
    Context context = targetScope.getInstance(Context.class);
    WorkerParameters workerParameters = targetScope.getInstance(WorkerParameters.class);
    AlertsRepository alertsRepository = targetScope.getInstance(AlertsRepository.class);
    return new DeleteEmailAlertWorker(context, workerParameters, alertsRepository);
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
