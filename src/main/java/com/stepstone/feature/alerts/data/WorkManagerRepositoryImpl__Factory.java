/*
 * Produces a WorkManagerRepositoryImpl around the WorkManager found in the caller's scope, which
 * getTargetScope returns as is. Every annotation flag is false, so the repository is built afresh
 * on each request. The WorkManager it wraps is whatever that scope's binding supplies.
 */
package com.stepstone.feature.alerts.data;

import androidx.work.WorkManager;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkManagerRepositoryImpl__Factory implements Factory<WorkManagerRepositoryImpl> {
  @Override
  public WorkManagerRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WorkManager workManager = targetScope.getInstance(WorkManager.class);
    return new WorkManagerRepositoryImpl(workManager);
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
