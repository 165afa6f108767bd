/*
 * Creates the single SCSelectedCountryInfoBuilder for the root scope. It resolves Application for
 * the constructor, then runs SCSelectedCountryInfoBuilder__MemberInjector to fill the annotated
 * fields. The singleton and scope flags answer true, so Toothpick keeps that one instance in the
 * root scope.
 */
package com.stepstone.base.screen.search.activity.util;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSelectedCountryInfoBuilder__Factory implements Factory<SCSelectedCountryInfoBuilder> {
  /**
   * One injector object is reused for every instance this factory builds.
   */
  private MemberInjector<SCSelectedCountryInfoBuilder> memberInjector = new SCSelectedCountryInfoBuilder__MemberInjector();

  @Override
  public SCSelectedCountryInfoBuilder createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = (targetScope.getInstance(Application.class));
    SCSelectedCountryInfoBuilder scSelectedCountryInfoBuilder = new SCSelectedCountryInfoBuilder(application
    );
    // Field injection can only run on an object that already exists. Until this call returns,
    // preferencesRepository and localeUtil are null.
    memberInjector.inject(scSelectedCountryInfoBuilder, targetScope);
    return scSelectedCountryInfoBuilder;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the root scope, whichever scope asked, means dependencies bound only in a
    // child scope are not visible here.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
