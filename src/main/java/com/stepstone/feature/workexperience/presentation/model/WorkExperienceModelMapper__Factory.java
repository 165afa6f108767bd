/*
 * Builds a WorkExperienceModelMapper for Toothpick by first resolving a WorkExperienceDateMapper
 * from the requesting scope and passing it to the constructor. All flags are false, so neither
 * object is cached. Unless a binding overrides it, resolving the date mapper goes through its own
 * factory, which pulls a DateFormatter, so one request creates a chain of fresh mappers.
 */
package com.stepstone.feature.workexperience.presentation.model;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class WorkExperienceModelMapper__Factory implements Factory<WorkExperienceModelMapper> {
  @Override
  public WorkExperienceModelMapper createInstance(Scope scope) {

    Scope currentScope = getTargetScope(scope);
    // Must succeed before the constructor call; a failure to resolve the date mapper propagates,
    // and no model mapper is built.
    com.stepstone.feature.workexperience.presentation.model.WorkExperienceDateMapper workExperienceDateMapper = (com.stepstone.feature.workexperience.presentation.model.WorkExperienceDateMapper) currentScope.getInstance(com.stepstone.feature.workexperience.presentation.model.WorkExperienceDateMapper.class);
    return new WorkExperienceModelMapper(
       workExperienceDateMapper
    );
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
