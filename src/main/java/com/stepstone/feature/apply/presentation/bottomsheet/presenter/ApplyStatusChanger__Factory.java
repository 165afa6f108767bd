/*
 * Builds a new ApplyStatusChanger on each request from an UpdateListingApplyStatusUseCase and an
 * SCDateProvider found in the requesting scope. Because it is unscoped, each presenter made by the
 * three presenter factories in this package gets a separate instance.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyStatusChanger__Factory implements Factory<ApplyStatusChanger> {
  @Override
  public ApplyStatusChanger createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.apply.domain.interactor.UpdateListingApplyStatusUseCase param1 = (com.stepstone.feature.apply.domain.interactor.UpdateListingApplyStatusUseCase) targetScope.getInstance(com.stepstone.feature.apply.domain.interactor.UpdateListingApplyStatusUseCase.class);
    // Lookup starts at the requesting scope, so a scope that binds its own SCDateProvider gives
    // the status changers created there that provider.
    com.stepstone.base.core.common.os.SCDateProvider param2 = (com.stepstone.base.core.common.os.SCDateProvider) targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    ApplyStatusChanger target = new ApplyStatusChanger(param1, param2);
    return target;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
