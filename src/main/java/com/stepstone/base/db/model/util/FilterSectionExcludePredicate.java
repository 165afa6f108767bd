/*
 * Keeps a filter section unless its excluded-locations list contains the label given at
 * construction.
 */
package com.stepstone.base.db.model.util;

import com.stepstone.base.db.model.FilterSection;

import java.util.List;

import app.util.CollectionUtils;
import app.util.Predicate;

public class FilterSectionExcludePredicate implements Predicate<FilterSection> {

    private String excludedLabel;

    public FilterSectionExcludePredicate(String excludedLabel) {
        this.excludedLabel = excludedLabel;
    }

    @Override
    public boolean apply(FilterSection filterSection) {
        List<String> locationExcluded = filterSection.getExcludedLocations();

        // When CollectionUtils.isEmpty reports the list empty, nothing is excluded and the section
        // passes. For example, a list of ["de"] checked with label "de" gives false, and with
        // label "at" gives true.
        if (CollectionUtils.isEmpty(locationExcluded)) {
            return true;
        } else {
            return !locationExcluded.contains(excludedLabel);
        }
    }
}
