/*
 * Supplies the search form's components for one screen: SearchWhatComponent, a locations
 * SCCriteriaComponent and SCEmptySearchFiltersComponent, each built around the injected Activity.
 * One provider is kept per ScreenScope, so repeated calls share the Activity but get new component
 * objects each time.
 */
package com.stepstone.base.screen.search.component;

import android.app.Activity;

import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;
import com.stepstone.base.screen.search.component.filters.SCEmptySearchFiltersComponent;

import app.scope2.ScreenScope;

import search.criteria.SearchCriteriaType;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import searchform.SearchComponent;
import contracts.SearchFormViewProvider;

/**
 * Provides the components of the search form.
 *
 */
@ScreenScope
@Singleton
public class CnSearchFormViewProvider implements SearchFormViewProvider {

    /**
     * Held for the provider's lifetime in the screen scope and passed to every component it
     * builds.
     */
    private Activity activity;

    @Inject
    public CnSearchFormViewProvider(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the components of the search form.
     *
     * @return list of {@link searchform.SearchComponent} instances
     */
    @Override
    public List<SearchComponent> getComponents() {
        // Builds a new list on each call, always in the order what, locations, filters.
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList(
                new SearchWhatComponent(activity),
                new SCCriteriaComponent(activity, SearchCriteriaType.LOCATIONS),
                new SCEmptySearchFiltersComponent(activity));
    }
}
