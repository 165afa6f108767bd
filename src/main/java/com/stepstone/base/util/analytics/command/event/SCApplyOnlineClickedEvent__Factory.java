/*
 * Toothpick factory that builds SCApplyOnlineClickedEvent from four instances found in the scope,
 * then runs its member injector to fill the remaining injected fields. Construction comes first
 * and field injection second, so the fields the injector sets are still unset while the
 * constructor runs.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;

import app.model.ListingModel;
import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;
import search.tracking.SCSearchAndListingTrackingInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SCApplyOnlineClickedEvent__Factory implements Factory<SCApplyOnlineClickedEvent> {
  // One member injector per factory instance, reused for every event this factory creates.
  private MemberInjector<SCApplyOnlineClickedEvent> memberInjector = new SCApplyOnlineClickedEvent__MemberInjector();

  @Override
  public SCApplyOnlineClickedEvent createInstance(Scope scope) {
    // The scope is used as given; the listing model, tracking info and entry point must all be
    // bound there, because each one is fetched by its class.
    Scope targetScope = getTargetScope(scope);
    Application application = (Application) targetScope.getInstance(Application.class);
    ListingModel listingModel = (ListingModel) targetScope.getInstance(ListingModel.class);
    SCSearchAndListingTrackingInfo listingTrackingInfo = (SCSearchAndListingTrackingInfo) targetScope.getInstance(SCSearchAndListingTrackingInfo.class);
    SCScreenEntryPoint entryPoint = (SCScreenEntryPoint) targetScope.getInstance(SCScreenEntryPoint.class);
    SCApplyOnlineClickedEvent scApplyOnlineClickedEvent = new SCApplyOnlineClickedEvent(application, listingModel, listingTrackingInfo, entryPoint);
    // This injection must come after construction, because it writes into the new object's fields,
    // using the same target scope.
    memberInjector.inject(scApplyOnlineClickedEvent, targetScope);
    return scApplyOnlineClickedEvent;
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
  public boolean hasSingletonAnnotation() {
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
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }
}
