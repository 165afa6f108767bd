/*
 * Toothpick factory that builds the SCRequestFactory from nine dependencies: the Application, app
 * preferences, config repository, session util, default and PNS host components, search and UI
 * locale components, and the search-criteria parameter provider. createInstance calls
 * getTargetScope first, so every dependency comes from the root scope, not the scope passed in.
 * The flags mark it as a scoped singleton, so one instance is kept and shared there.
 */
package com.stepstone.base.network.factory;

import android.app.Application;

import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent;
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent;
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent;
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent;
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider;
import com.stepstone.base.util.SCSessionUtil;

import repository.AppPreferences;
import repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCRequestFactory__Factory implements Factory<SCRequestFactory> {
  @Override
  public SCRequestFactory createInstance(Scope scope) {
    // Resolving through the root scope matches where the singleton lives; resolving in a child
    // scope could bind it to dependencies that are gone once that scope closes.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    SCSessionUtil sCSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    SCDefaultHostRequestComponent sCDefaultHostRequestComponent = targetScope.getInstance(SCDefaultHostRequestComponent.class);
    SCPnsHostRequestComponent sCPnsHostRequestComponent = targetScope.getInstance(SCPnsHostRequestComponent.class);
    SCCurrentSearchLocaleRequestComponent sCCurrentSearchLocaleRequestComponent = targetScope.getInstance(SCCurrentSearchLocaleRequestComponent.class);
    SCCurrentUiLocaleRequestComponent sCCurrentUiLocaleRequestComponent = targetScope.getInstance(SCCurrentUiLocaleRequestComponent.class);
    SCSearchCriteriaParameterProvider sCSearchCriteriaParameterProvider = targetScope.getInstance(SCSearchCriteriaParameterProvider.class);
    // Argument order must match the SCRequestFactory constructor exactly, since several parameters
    // are component types that only the position tells apart.
    return new SCRequestFactory(application, appPreferences, configRepository, sCSessionUtil, sCDefaultHostRequestComponent, sCPnsHostRequestComponent, sCCurrentSearchLocaleRequestComponent, sCCurrentUiLocaleRequestComponent, sCSearchCriteriaParameterProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Together with hasScopeAnnotation, this makes Toothpick cache the instance instead of calling
    // createInstance on every lookup.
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
}
