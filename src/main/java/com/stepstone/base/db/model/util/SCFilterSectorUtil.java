/*
 * Builds the sector label for a saved search. When ConfigRepository reports faceted search
 * enabled, the search's non-location filters are sorted by their parent section position and their
 * labels joined through SCFilterItemUtil. Otherwise the search's sector criteria are joined
 * through SCCriteriaLabelUtil. The collaborators arrive through field injection after
 * construction, so buildSectorLabel depends on injection having run first.
 */
package com.stepstone.base.db.model.util;

import android.app.Application;

import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.util.NumberUtil;
import com.stepstone.base.util.SCCriteriaLabelUtil;

import logging.Logger;

import repository.ConfigRepository;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCFilterSectorUtil {

    @Inject
    Application application;

    @Inject
    ConfigRepository configRepository;

    @Inject
    SCCriteriaLabelUtil criteriaLabelUtil;

    @Inject
    SCFilterItemUtil filterItemUtil;

    /**
     * Build sector label for the given search.
     *
     * @return empty string if search is null, has no criteria, or failed to retrieve the sector,
     * the joined criteria names otherwise
     */
    public String buildSectorLabel(SCAbstractSearch search) {

        if (search == null) return "";

        if (configRepository.isFacetedSearchEnabled()) {
            if (CollectionUtils.isNotEmpty(search.getNonLocationItems())) {

                // Copied before sorting so the search's own collection keeps its order.
                List<SearchFilter> sortedNonLocation = new ArrayList<>(search.getNonLocationItems());
                Collections.sort(sortedNonLocation, new ByLabelComparator());

                return filterItemUtil.joinItemNames(sortedNonLocation);
            } else {
                return "";
            }
        } else {
            // Starts as an empty list so that, if reading the sector criteria throws a
            // NullPointerException, the error is logged and the label falls back to empty.
            Collection<SearchFilter> sectorCriteria = Collections.emptyList();
            try {
                sectorCriteria = search.getSectorCriteria();
            } catch (NullPointerException npe) {
                Logger.i(npe, "Unexpected NPE");
            }

            if (CollectionUtils.isNotEmpty(sectorCriteria)) {
                // getSectorCriteria is called a second time here rather than passing
                // sectorCriteria.
                return criteriaLabelUtil.joinNames(search.getSectorCriteria());
            } else {
                return "";
            }
        }
    }

    /**
     * Orders filters by their parent section's position through NumberUtil.compare; no labels are
     * compared. Each filter needs a non-null item and parent section.
     */
    private class ByLabelComparator implements Comparator<SearchFilter> {

        @Override
        public int compare(SearchFilter lhs, SearchFilter rhs) {
            return NumberUtil.compare(lhs.getFilterItem().getParentSection().getPosition(), rhs.getFilterItem().getParentSection().getPosition());
        }
    }
}
