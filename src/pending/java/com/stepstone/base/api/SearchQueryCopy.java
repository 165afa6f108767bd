package com.stepstone.base.api;

import model.SearchCriteriaModel;

/**
 * Subclass that only passes its argument to the SearchQuery copy constructors.
 */
public class SearchQueryCopy extends SearchQuery {

    public SearchQueryCopy(SearchCriteriaModel criteriaModel) {
        super(criteriaModel);
    }

    public SearchQueryCopy(SearchQuery queryModel) {
        super(queryModel);
    }
}
