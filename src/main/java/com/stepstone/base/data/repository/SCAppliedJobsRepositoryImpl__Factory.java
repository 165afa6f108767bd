/*
 * Wires SCAppliedJobsRepositoryImpl from eight objects: AppPreferences, SCRequestFactory,
 * SCNetworkRequestManager, SCDatabaseHelper, ApplicationSynchronisationProxy, ListingMapper,
 * SCListingModelMapper and SCRxFactory. createInstance looks each one up in the root scope
 * returned by getTargetScope, in the order the constructor takes them. The true scope and
 * singleton flags let Toothpick keep the single result for later requests.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.data.repository.applications.ApplicationSynchronisationProxy;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.rx.SCRxFactory;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCAppliedJobsRepositoryImpl__Factory implements Factory<SCAppliedJobsRepositoryImpl> {
  @Override
  public SCAppliedJobsRepositoryImpl createInstance(Scope scope) {
    // Each getInstance may itself build that dependency through its own factory. A failure in any
    // of the eight lookups stops construction before the constructor is called.
    Scope targetScope = getTargetScope(scope);
    AppPreferences param0 = targetScope.getInstance(AppPreferences.class);
    SCRequestFactory param1 = targetScope.getInstance(SCRequestFactory.class);
    SCNetworkRequestManager param2 = targetScope.getInstance(SCNetworkRequestManager.class);
    SCDatabaseHelper param3 = targetScope.getInstance(SCDatabaseHelper.class);
    ApplicationSynchronisationProxy param4 = targetScope.getInstance(ApplicationSynchronisationProxy.class);
    ListingMapper param5 = targetScope.getInstance(ListingMapper.class);
    SCListingModelMapper param6 = targetScope.getInstance(SCListingModelMapper.class);
    SCRxFactory param7 = targetScope.getInstance(SCRxFactory.class);
    // param0 to param7 are passed by position, so the lookups must follow the constructor's
    // parameter order.
    return new SCAppliedJobsRepositoryImpl(param0,param1,param2,param3,param4,param5,param6,param7);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    Scope toothpickRegistryPublicScope = scope;
    return toothpickRegistryPublicScope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
