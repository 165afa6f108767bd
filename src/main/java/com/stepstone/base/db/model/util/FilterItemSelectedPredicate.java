/*
 * Accepts a FilterItem only when it is non-null and active, so null entries are rejected rather
 * than dereferenced.
 */
package com.stepstone.base.db.model.util;

import com.stepstone.base.db.model.FilterItem;

import app.util.Predicate;

public class FilterItemSelectedPredicate implements Predicate<FilterItem> {

    @Override
    public boolean apply(FilterItem filterItem) {
        return (filterItem != null) && filterItem.isActive();
    }
}
