/*
 * Assembles the main skills view model from five collaborators resolved in the requesting scope: a
 * use case that listens for skills, one that synchronises them, one that adds a local skill, and
 * separate page-view and event tracking repositories. None of the scope or singleton flags are
 * set, so Toothpick creates a new view model on every injection. Whether the collaborators are
 * shared depends on their own bindings.
 */
package com.stepstone.feature.skills.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCSkillsViewModel__Factory implements Factory<SCSkillsViewModel> {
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
  public SCSkillsViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument, so every lookup below runs in the scope passed in by
    // the injector.
    Scope targetScope = (Scope) getTargetScope(scope);
    com.stepstone.feature.skills.domain.interactor.SCListenForSkillsUseCase sCListenForSkillsUseCase = targetScope.getInstance(com.stepstone.feature.skills.domain.interactor.SCListenForSkillsUseCase.class);
    tracking.SkillsPageViewTrackingRepository skillsPageViewTrackingRepository = targetScope.getInstance(tracking.SkillsPageViewTrackingRepository.class);
    com.stepstone.feature.skills.domain.interactor.SCSkillsSynchronisationUseCase sCSkillsSynchronisationUseCase = targetScope.getInstance(com.stepstone.feature.skills.domain.interactor.SCSkillsSynchronisationUseCase.class);
    com.stepstone.feature.skills.domain.interactor.SCSkillsAddLocalUseCase sCSkillsAddLocalUseCase = targetScope.getInstance(com.stepstone.feature.skills.domain.interactor.SCSkillsAddLocalUseCase.class);
    tracking.SkillsEventTrackingRepository skillsEventTrackingRepository = targetScope.getInstance(tracking.SkillsEventTrackingRepository.class);
    // All five argument types differ, so a reordered or extended constructor shows up here as a
    // compile error rather than as wrong wiring.
    SCSkillsViewModel sCSkillsViewModel = new SCSkillsViewModel(sCListenForSkillsUseCase, skillsPageViewTrackingRepository, sCSkillsSynchronisationUseCase, sCSkillsAddLocalUseCase, skillsEventTrackingRepository);
    return sCSkillsViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
