/*
 * Groups selected search filters into a map from each filter's parent section to that section's
 * items, dropping sections that exclude the given country. It also counts active filters across
 * such a map by letting each section count its own item list. groupBySection produces the map
 * shape that countItems consumes.
 */
package com.stepstone.base.db.model.util;

import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.db.model.SearchFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.inject.Singleton;

import app.util.CollectionUtils;

@Singleton
public class SCFilterSectionUtil {

    public int countItems(HashMap<FilterSection, ArrayList<FilterItem>> filterSections) {

        // A null map counts as zero, and an empty map also yields zero because the loop never
        // runs.
        if (filterSections == null) return 0;

        int count = 0;

        for (FilterSection section : filterSections.keySet()) {
            // Each section decides which of its listed items count as active, so the total is the
            // sum of per-section answers.
            count += section.countActiveFilters(filterSections.get(section));
        }

        return count;
    }

    public HashMap<FilterSection, ArrayList<FilterItem>> groupBySection(Collection<SearchFilter> selectedFilter, String country) {
        HashMap<FilterSection, ArrayList<FilterItem>> filterSections = new HashMap<>();

        // The collection and each filter's item and section must be non-null, since all three are
        // dereferenced without checks.
        for (SearchFilter filterItem : selectedFilter) {

            FilterItem item =  filterItem.getFilterItem();

            FilterSection section = item.getParentSection();

            // A fresh predicate is built for each filter. A section whose exclusion list names the
            // country is skipped, together with that filter's item.
            if (new FilterSectionExcludePredicate(country).apply(section)) {

                ArrayList<FilterItem> sectionListItems;
                // Items whose sections are equal by equals and hashCode share one list. For
                // example, filters a and b both in section S give {S: [a, b]}.
                if (filterSections.containsKey(section)) {
                    sectionListItems = filterSections.get(section);
                    sectionListItems.add(item);
                } else {
                    sectionListItems = CollectionUtils.newArrayList(item);
                }
                filterSections.put(section, sectionListItems);
            }
        }

        return filterSections;
    }
}
