/*
 * Creates a new ApplyPresenterImpl on every request, resolving seven collaborators from the
 * requesting scope: the status changer, the apply tracker, the listing callbacks and four use
 * cases. Nothing is cached, and because ApplyStatusChanger's factory is unscoped, each presenter
 * also holds its own status changer.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyPresenterImpl__Factory implements Factory<ApplyPresenterImpl> {
  @Override
  public ApplyPresenterImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run in parameter order; a failing lookup stops creation before the constructor is
    // reached, so no partly built presenter is returned.
    ApplyStatusChanger param1 = (ApplyStatusChanger) targetScope.getInstance(ApplyStatusChanger.class);
    app.flow.ApplyTracker param2 = (app.flow.ApplyTracker) targetScope.getInstance(app.flow.ApplyTracker.class);
    app.flow.ListingCallbacks param3 = (app.flow.ListingCallbacks) targetScope.getInstance(app.flow.ListingCallbacks.class);
    com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase param4 = (com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase) targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase.class);
    com.stepstone.feature.apply.domain.interactor.GetAppliedStatusUseCase param5 = (com.stepstone.feature.apply.domain.interactor.GetAppliedStatusUseCase) targetScope.getInstance(com.stepstone.feature.apply.domain.interactor.GetAppliedStatusUseCase.class);
    com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase param6 = (com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase) targetScope.getInstance(com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase.class);
    com.stepstone.base.domain.interactor.UserEventEmitListingAppliedUseCase param7 = (com.stepstone.base.domain.interactor.UserEventEmitListingAppliedUseCase) targetScope.getInstance(com.stepstone.base.domain.interactor.UserEventEmitListingAppliedUseCase.class);
    // Constructor arguments are positional, so this call, the lookups above and the constructor's
    // parameter list must change together.
    ApplyPresenterImpl target = new ApplyPresenterImpl(param1, param2, param3, param4, param5, param6, param7);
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
