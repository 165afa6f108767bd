/*
 * Produces SCDeepLinkingServiceImpl for Toothpick from the Application, app preferences,
 * SCLocaleUtil and SCUriUtil, all resolved in the root scope. The singleton and scope flags are
 * true and the releasable flags are false, so Toothpick builds the service once at the root and
 * keeps it for later injections.
 */
package com.stepstone.base.data.service;

import android.app.Application;

import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCUriUtil;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SCDeepLinkingServiceImpl__Factory implements Factory<SCDeepLinkingServiceImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCDeepLinkingServiceImpl createInstance(Scope scope) {
    SCDeepLinkingServiceImpl builtInstance;
    // getTargetScope swaps the incoming scope for its root before the four lookups below.
    Scope targetScope = getTargetScope(scope);
      Application builtInstance0 = (Application) targetScope.getInstance(Application.class);
      AppPreferences builtInstance1 = (AppPreferences) targetScope.getInstance(AppPreferences.class);
      SCLocaleUtil builtInstance2 = (SCLocaleUtil) targetScope.getInstance(SCLocaleUtil.class);
      SCUriUtil builtInstance3 = (SCUriUtil) targetScope.getInstance(SCUriUtil.class);
    // Positional order must follow the constructor: Application, preferences, locale util, then
    // URI util.
    builtInstance = new SCDeepLinkingServiceImpl(builtInstance0,builtInstance1,builtInstance2,builtInstance3);
    return builtInstance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
