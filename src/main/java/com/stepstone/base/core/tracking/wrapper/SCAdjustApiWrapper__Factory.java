/*
 * Creates the single SCAdjustApiWrapper for Toothpick from the Android Application and a
 * CurrencyProvider. The scope and singleton flags are true and the target is the root scope, so
 * this instance is built once and shared below.
 */
package com.stepstone.base.core.tracking.wrapper;

import android.app.Application;

import com.stepstone.base.core.common.os.CurrencyProvider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCAdjustApiWrapper__Factory implements Factory<SCAdjustApiWrapper> {
  @Override public SCAdjustApiWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application param0 = (Application) targetScope.getInstance(Application.class);
    // Like the Application, the CurrencyProvider is resolved from the root scope, so a child-scope
    // binding never reaches this singleton.
    CurrencyProvider param1 = (CurrencyProvider) targetScope.getInstance(CurrencyProvider.class);
    return new SCAdjustApiWrapper(param0, param1);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
