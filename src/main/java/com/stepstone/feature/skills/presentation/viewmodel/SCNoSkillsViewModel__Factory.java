/*
 * Creates a new no-skills view model on each request, resolving only the skills event tracking
 * repository and handing it to the constructor. All five annotation flags are false, so Toothpick
 * neither caches the result nor ties it to a particular scope.
 */
package com.stepstone.feature.skills.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCNoSkillsViewModel__Factory implements Factory<SCNoSkillsViewModel> {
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
  public SCNoSkillsViewModel createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    tracking.SkillsEventTrackingRepository skillsEventTrackingRepository = targetScope.getInstance(tracking.SkillsEventTrackingRepository.class);
    SCNoSkillsViewModel sCNoSkillsViewModel = new SCNoSkillsViewModel(skillsEventTrackingRepository);
    return sCNoSkillsViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With no scope annotation, the instance is built against whichever scope asked for it, so the
    // tracking repository comes from that scope or one of its parents.
    return scope;
  }
}
