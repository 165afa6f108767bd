/*
 * Provides a single root-scoped SCSkillsLocalRepositoryImpl backed by the SkillDao and the skills
 * mapper. Both dependencies are resolved in the root scope and passed to the constructor in that
 * order. The built repository is then cached in the root scope and shared.
 */
package com.stepstone.feature.skills.data.repository;

import com.stepstone.feature.skills.data.mapper.SCSkillsMapper;

import toothpick.Factory;
import toothpick.Scope;

import app.db.dao.SkillDao;

public final class SCSkillsLocalRepositoryImpl__Factory implements Factory<SCSkillsLocalRepositoryImpl> {

  @Override
  public SCSkillsLocalRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SkillDao is resolved from the root scope, so it must be bound there; a binding made only in
    // a screen scope would not be found.
    SkillDao skillDao0 = targetScope.getInstance(SkillDao.class);
    // This creates a new unscoped mapper for this repository.
    SCSkillsMapper scSkillsMapper1 = targetScope.getInstance(SCSkillsMapper.class);

    return new SCSkillsLocalRepositoryImpl(
        skillDao0,
        scSkillsMapper1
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
    // With the root target scope, every injection point shares one local repository and therefore
    // one DAO reference.
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
