/*
 * Creates a new ApplyEmbeddedPresenterImpl for each request from an ApplyStatusChanger and
 * ListingCallbacks resolved in the requesting scope.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyEmbeddedPresenterImpl__Factory implements Factory<ApplyEmbeddedPresenterImpl> {
  @Override
  public ApplyEmbeddedPresenterImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ApplyStatusChanger's own factory is unscoped as well, so each embedded presenter receives a
    // separate status changer, built from whatever UpdateListingApplyStatusUseCase and
    // SCDateProvider this scope resolves.
    ApplyStatusChanger param1 = (ApplyStatusChanger) targetScope.getInstance(ApplyStatusChanger.class);
    app.flow.ListingCallbacks param2 = (app.flow.ListingCallbacks) targetScope.getInstance(app.flow.ListingCallbacks.class);
    ApplyEmbeddedPresenterImpl target = new ApplyEmbeddedPresenterImpl(param1, param2);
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
