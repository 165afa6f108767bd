/*
 * Provides a single root-scoped SCRelatedSkillsRepositoryImpl wired with a network request
 * manager, a request factory and the skills mapper. The three dependencies are looked up in the
 * root scope in constructor order before the repository is built. After that, Toothpick holds the
 * repository in the root scope and returns it to every later request.
 */
package com.stepstone.feature.skills.data.repository;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.feature.skills.data.mapper.SCSkillsMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRelatedSkillsRepositoryImpl__Factory implements Factory<SCRelatedSkillsRepositoryImpl> {

  @Override
  public SCRelatedSkillsRepositoryImpl createInstance(Scope scope) {
    // All lookups use the root scope, so the network manager and the request factory must be bound
    // there; bindings that exist only in a screen scope are not seen.
    Scope targetScope = getTargetScope(scope);
    SCNetworkRequestManager scNetworkRequestManager0 = targetScope.getInstance(SCNetworkRequestManager.class);
    SCRequestFactory scRequestFactory1 = targetScope.getInstance(SCRequestFactory.class);
    // SCSkillsMapper is unscoped, so this call creates a new mapper that this repository alone
    // holds.
    SCSkillsMapper scSkillsMapper2 = targetScope.getInstance(SCSkillsMapper.class);

    return new SCRelatedSkillsRepositoryImpl(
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
    // Combined with the root target scope, this builds the repository, and its network
    // dependencies, only once per root scope.
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
