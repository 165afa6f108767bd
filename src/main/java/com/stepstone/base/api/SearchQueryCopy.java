/*
 * Public subclass that passes its two constructors straight to SearchQuery and adds no state or
 * behaviour.
 */
package com.stepstone.base.api;

import app.model.SCSearchCriteriaModel;

public class SearchQueryCopy extends SearchQuery {

    public SearchQueryCopy(SCSearchCriteriaModel criteriaModel) {
        super(criteriaModel);
    }

    public SearchQueryCopy(SearchQuery queryModel) {
        super(queryModel);
    }
}
