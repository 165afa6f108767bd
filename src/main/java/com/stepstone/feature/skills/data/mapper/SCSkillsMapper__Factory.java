/*
 * Creates a fresh SCSkillsMapper with no dependencies on every request. Nothing is cached, because
 * neither the singleton flag nor the scope flag is set.
 */
package com.stepstone.feature.skills.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsMapper__Factory implements Factory<SCSkillsMapper> {

  @Override
  public SCSkillsMapper createInstance(Scope scope) {
    return new SCSkillsMapper();
  }

  @Override
  @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
    // The mapper belongs to whichever scope asks for it. As a result, each root-scoped skills
    // repository built in this package gets its own mapper instance.
    return scope;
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
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
