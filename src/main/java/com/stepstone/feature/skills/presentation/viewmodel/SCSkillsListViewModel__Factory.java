/*
 * Creates a new skills list view model per request from two dependencies resolved in the
 * requesting scope: a use case that deletes a local skill, and the skills event tracking
 * repository. No caching flag is set, so every injection builds a separate instance.
 */
package com.stepstone.feature.skills.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCSkillsListViewModel__Factory implements Factory<SCSkillsListViewModel> {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public SCSkillsListViewModel createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    com.stepstone.feature.skills.domain.interactor.SCDeleteLocalSkillUseCase sCDeleteLocalSkillUseCase = targetScope.getInstance(com.stepstone.feature.skills.domain.interactor.SCDeleteLocalSkillUseCase.class);
    tracking.SkillsEventTrackingRepository skillsEventTrackingRepository = targetScope.getInstance(tracking.SkillsEventTrackingRepository.class);
    // Arguments follow the constructor order, with the delete use case first and then the tracking
    // repository. Both are resolved before construction, so an exception from either lookup stops
    // creation before any view model exists.
    SCSkillsListViewModel sCSkillsListViewModel = new SCSkillsListViewModel(sCDeleteLocalSkillUseCase, skillsEventTrackingRepository);
    return sCSkillsListViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope unchanged lets each screen or child scope supply its own
    // bindings for these dependencies.
    return scope;
  }
}
