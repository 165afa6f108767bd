/*
 * Provides a single root-scoped SCSkillsRemoteRepositoryImpl wired with the network request
 * manager, the request factory and the skills mapper. The dependencies are looked up in the root
 * scope in constructor order. The result is kept in the root scope, so later requests reuse the
 * same repository.
 */
package com.stepstone.feature.skills.data.repository;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.feature.skills.data.mapper.SCSkillsMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsRemoteRepositoryImpl__Factory implements Factory<SCSkillsRemoteRepositoryImpl> {

  @Override
  public SCSkillsRemoteRepositoryImpl createInstance(Scope scope) {
    // The root scope is used for every lookup, so both network dependencies must be bound at root
    // level before the first request.
    Scope targetScope = getTargetScope(scope);
    SCNetworkRequestManager scNetworkRequestManager0 = targetScope.getInstance(SCNetworkRequestManager.class);
    SCRequestFactory scRequestFactory1 = targetScope.getInstance(SCRequestFactory.class);
    // The mapper is unscoped, so this repository receives its own new instance rather than one
    // shared with the other skills repositories.
    SCSkillsMapper scSkillsMapper2 = targetScope.getInstance(SCSkillsMapper.class);

    return new SCSkillsRemoteRepositoryImpl(
        scNetworkRequestManager0,
        scRequestFactory1,
        scSkillsMapper2
    );
  }

  @Override
  @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
    // True here, with the scope flag, means Toothpick builds this repository once and returns the
    // cached one afterwards.
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
