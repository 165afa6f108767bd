package com.stepstone.feature.skills.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCSkillsSynchronisationRepositoryImpl (the tree held none): resolves the constructor's arguments in order from the root scope, so the one instance is shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SCSkillsSynchronisationRepositoryImpl__Factory implements Factory<SCSkillsSynchronisationRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSkillsSynchronisationRepositoryImpl createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      domain.SkillsRemoteDataSource builtInstance0 = (domain.SkillsRemoteDataSource) targetScope.getInstance(domain.SkillsRemoteDataSource.class);
      app.db.dao.SkillDao builtInstance1 = (app.db.dao.SkillDao) targetScope.getInstance(app.db.dao.SkillDao.class);
      com.stepstone.feature.skills.data.mapper.SCSkillsMapper builtInstance2 = (com.stepstone.feature.skills.data.mapper.SCSkillsMapper) targetScope.getInstance(com.stepstone.feature.skills.data.mapper.SCSkillsMapper.class);
      return new SCSkillsSynchronisationRepositoryImpl(builtInstance0,builtInstance1,builtInstance2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
