/*
 * Supplies ObveNexRepositoryImpl to Toothpick, wired with a network request manager, a request
 * factory, an ObveNexMapper and the job-title and job-location caches. All five are resolved from
 * the root scope. The singleton and scope flags are true, so one repository is kept there and
 * shared by every screen.
 */
package com.stepstone.feature.profile.data.repository;

import com.stepstone.base.data.mapper.ObveNexMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ObveNexRepositoryImpl__Factory implements Factory<ObveNexRepositoryImpl> {
  @Override
  public ObveNexRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCNetworkRequestManager requestManager = targetScope.getInstance(SCNetworkRequestManager.class);
    SCRequestFactory requestFactory = targetScope.getInstance(SCRequestFactory.class);
    ObveNexMapper mapper = targetScope.getInstance(ObveNexMapper.class);
    JobTitleCache jobTitleCache = targetScope.getInstance(JobTitleCache.class);
    JobLocationCache jobLocationCache = targetScope.getInstance(JobLocationCache.class);
    return new ObveNexRepositoryImpl(requestManager, requestFactory, mapper, jobTitleCache, jobLocationCache);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The repository is built once in the root scope, so the unscoped caches it receives are
    // resolved just that one time for it.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
  public boolean hasScopeAnnotation() {
    return true;
  }
}
