/*
 * Wires the autocomplete fragment view model from nine dependencies resolved in the caller's
 * scope. Five are use cases, covering live autocomplete data, unique recent searches, predefined
 * suggestions, popular cities and the city name of the last known location. The other four are the
 * model mapper, a type selection listener, the autocomplete callbacks and the empty search result
 * strategy factory. They are fetched one after another and passed to the constructor in the same
 * order, and because no flags are set each request yields a new view model.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel;

import com.stepstone.base.core.autocomplete.domain.interactor.GetPredefinedSuggestionsListUseCase;
import com.stepstone.base.core.autocomplete.domain.interactor.SCFetchPopularCitiesUseCase;
import com.stepstone.base.core.autocomplete.domain.interactor.SCGetCityNameFromLastKnownLocationUseCase;
import com.stepstone.base.core.autocomplete.domain.interactor.SCGetUniqueRecentSearchUseCase;
import com.stepstone.base.core.autocomplete.domain.interactor.SCListenForAutoCompleteDataUseCase;
import com.stepstone.base.core.autocomplete.presentation.mapper.SCAutoCompleteModelMapper;
import com.stepstone.base.core.autocomplete.presentation.viewmodel.factory.SCEmptySearchResultStrategyFactory;

import app.autocomplete.AutoCompleteCallbacks;
import app.autocomplete.TypeSelectionListener;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAutoCompleteFragmentViewModel__Factory implements Factory<SCAutoCompleteFragmentViewModel> {
  @Override
  public SCAutoCompleteFragmentViewModel createInstance(Scope scope) {
    // Lookups walk up from the caller's scope, so a binding in a child scope takes precedence over
    // one in an ancestor.
    Scope targetScope = getTargetScope(scope);
    SCListenForAutoCompleteDataUseCase listenForAutoCompleteDataUseCase = targetScope.getInstance(SCListenForAutoCompleteDataUseCase.class);
    SCGetUniqueRecentSearchUseCase getUniqueRecentSearchUseCase = targetScope.getInstance(SCGetUniqueRecentSearchUseCase.class);
    GetPredefinedSuggestionsListUseCase getPredefinedSuggestionsListUseCase = targetScope.getInstance(GetPredefinedSuggestionsListUseCase.class);
    SCFetchPopularCitiesUseCase fetchPopularCitiesUseCase = targetScope.getInstance(SCFetchPopularCitiesUseCase.class);
    SCGetCityNameFromLastKnownLocationUseCase getCityNameFromLastKnownLocationUseCase = targetScope.getInstance(SCGetCityNameFromLastKnownLocationUseCase.class);
    // When resolved through its factory, the mapper targets the root scope, so this call can
    // return an instance shared across scopes.
    SCAutoCompleteModelMapper autoCompleteModelMapper = targetScope.getInstance(SCAutoCompleteModelMapper.class);
    // The listener and callbacks come from scope bindings; if either cannot be resolved here,
    // creation fails before the view model exists.
    TypeSelectionListener typeSelectionListener = targetScope.getInstance(TypeSelectionListener.class);
    AutoCompleteCallbacks autoCompleteCallbacks = targetScope.getInstance(AutoCompleteCallbacks.class);
    // The strategy factory has a no-argument factory of its own and needs nothing else from the
    // scope.
    SCEmptySearchResultStrategyFactory emptySearchResultStrategyFactory = targetScope.getInstance(SCEmptySearchResultStrategyFactory.class);
    // Any added dependency must be fetched above and placed here at its constructor position.
    return new SCAutoCompleteFragmentViewModel(listenForAutoCompleteDataUseCase, getUniqueRecentSearchUseCase, getPredefinedSuggestionsListUseCase, fetchPopularCitiesUseCase, getCityNameFromLastKnownLocationUseCase, autoCompleteModelMapper, typeSelectionListener, autoCompleteCallbacks, emptySearchResultStrategyFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
