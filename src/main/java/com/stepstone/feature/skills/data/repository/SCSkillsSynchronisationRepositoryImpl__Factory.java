/*
 * Provides a single root-scoped SCSkillsSynchronisationRepositoryImpl that combines a remote
 * skills data source, the SkillDao and the skills mapper. All three are resolved in the root scope
 * in constructor order, then passed to the constructor. Toothpick caches the repository in the
 * root scope for reuse.
 */
package com.stepstone.feature.skills.data.repository;

import com.stepstone.feature.skills.data.mapper.SCSkillsMapper;

import domain.SkillsRemoteDataSource;

import toothpick.Factory;
import toothpick.Scope;

import app.db.dao.SkillDao;

public final class SCSkillsSynchronisationRepositoryImpl__Factory implements Factory<SCSkillsSynchronisationRepositoryImpl> {

  @Override
  public SCSkillsSynchronisationRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SkillsRemoteDataSource is requested by its type, so whatever implementation is bound to that
    // type in the root scope is injected.
    SkillsRemoteDataSource skillsRemoteDataSource0 = targetScope.getInstance(SkillsRemoteDataSource.class);
    // SkillDao must be bound in the root scope for this lookup to succeed.
    SkillDao skillDao1 = targetScope.getInstance(SkillDao.class);
    SCSkillsMapper scSkillsMapper2 = targetScope.getInstance(SCSkillsMapper.class);

    return new SCSkillsSynchronisationRepositoryImpl(
        skillsRemoteDataSource0,
        skillDao1,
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
    // With the root target scope, this yields one synchronisation repository shared across the
    // app.
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
