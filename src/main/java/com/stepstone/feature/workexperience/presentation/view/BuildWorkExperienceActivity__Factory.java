/*
 * Creates a BuildWorkExperienceActivity through its no-argument constructor, then fills its
 * injected fields from the requesting scope using the matching member injector. Nothing is cached,
 * so each call yields a new activity object, and field injection finishes before the instance is
 * returned.
 */
package com.stepstone.feature.workexperience.presentation.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class BuildWorkExperienceActivity__Factory implements Factory<BuildWorkExperienceActivity> {
  /**
   * One injector per factory, reused for every instance it creates.
   */
  private MemberInjector<BuildWorkExperienceActivity> memberInjector = new BuildWorkExperienceActivity__MemberInjector();

  @Override
  public BuildWorkExperienceActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BuildWorkExperienceActivity buildWorkExperienceActivity = new BuildWorkExperienceActivity();
    // Fields are set only after construction, so the constructor itself cannot rely on the
    // navigator being present.
    memberInjector.inject(buildWorkExperienceActivity, targetScope);
    return buildWorkExperienceActivity;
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
