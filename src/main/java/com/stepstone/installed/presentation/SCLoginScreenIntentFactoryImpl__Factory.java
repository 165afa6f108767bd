/*
 * Lets Toothpick build SCLoginScreenIntentFactoryImpl from two dependencies, the Application and
 * an SCUrlBuilder, both looked up in the target scope before the constructor runs. All annotation
 * flags are false, so nothing is cached.
 */
package com.stepstone.installed.presentation;

import android.app.Application;

import com.stepstone.base.util.SCUrlBuilder;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoginScreenIntentFactoryImpl__Factory implements Factory<SCLoginScreenIntentFactoryImpl> {
  @Override
  public SCLoginScreenIntentFactoryImpl createInstance(Scope scope) {
    // The target scope is the given scope unchanged, so both getInstance lookups resolve from the
    // requesting scope.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCUrlBuilder sCUrlBuilder = targetScope.getInstance(SCUrlBuilder.class);
    // Arguments go in the constructor's order: the Application first, then the SCUrlBuilder.
    return new SCLoginScreenIntentFactoryImpl(application, sCUrlBuilder);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
