/*
 * Lets Toothpick create SCSkillsIntentFactoryImpl through its no-argument constructor, with no
 * dependencies looked up in the scope.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsIntentFactoryImpl__Factory implements Factory<SCSkillsIntentFactoryImpl> {
  @Override
  public SCSkillsIntentFactoryImpl createInstance(Scope scope) {
    return new SCSkillsIntentFactoryImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope keeps the instance in the requesting scope rather than moving it
    // to the root.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
