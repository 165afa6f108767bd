/*
 * Supplies a single page-view factory for the skills screens. It is created once from the
 * Application in the root scope and shared with every scope beneath it, because both the scope and
 * singleton flags are true.
 */
package com.stepstone.feature.skills.util.analytics.command.pageview.factory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCSkillsPageViewFactory__Factory implements Factory<SCSkillsPageViewFactory> {
  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public SCSkillsPageViewFactory createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    SCSkillsPageViewFactory sCSkillsPageViewFactory = new SCSkillsPageViewFactory(application);
    return sCSkillsPageViewFactory;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Targeting the root ties the cached instance to the whole scope tree rather than to any one
    // screen scope.
    scope = scope.getRootScope();
    return scope;
  }
}
