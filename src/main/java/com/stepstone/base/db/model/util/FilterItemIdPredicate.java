/*
 * Matches a FilterItem whose id equals the id fixed at construction.
 */
package com.stepstone.base.db.model.util;

import com.stepstone.base.db.model.FilterItem;

import app.util.Predicate;

public class FilterItemIdPredicate implements Predicate<FilterItem> {

    /**
     * Set once and never changed, so every call to apply compares against the same id.
     */
    private final int expectedId;

    public FilterItemIdPredicate(int expectedId) {
        this.expectedId = expectedId;
    }

    @Override
    public boolean apply(FilterItem filterItem) {
        return filterItem.getId() == expectedId;
    }
}
