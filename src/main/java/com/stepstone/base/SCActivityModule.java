/*
 * Activity-level module: it keeps the superclass's activity bindings and binds
 * SearchFormViewProvider to CnSearchFormViewProvider.
 */
package com.stepstone.base;

import android.app.Activity;

import com.stepstone.base.screen.search.component.CnSearchFormViewProvider;

import contracts.SearchFormViewProvider;

public class SCActivityModule extends SCAbstractActivityModule {

    public SCActivityModule(Activity activity) {
        super(activity);
        bind(SearchFormViewProvider.class).to(CnSearchFormViewProvider.class);
    }
}
