/*
 * Checks how selected search filters become tracking info: values and titles are grouped per
 * section and joined, while "any" items and items without a value are dropped, so a section with
 * nothing left gets no entry.
 */
package com.stepstone.base.data.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.db.model.SearchFilter;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

import search.tracking2.SCSearchFiltersTrackingInfo;

/** Tracking info of a search's filters: "any" items and items without a value are left out, the rest grouped by section. */
public class SCRecentSearchAlertFilterMapperTest {

    private final SCRecentSearchAlertFilterMapper mapper = new SCRecentSearchAlertFilterMapper();

    /**
     * Builds one selected filter tied to a section; its type and value decide whether the mapper
     * keeps it.
     */
    private static SearchFilter filter(FilterSection section, String type, String value, String title) {
        FilterItem item = new FilterItem();
        item.setParentSection(section);
        item.setType(type);
        item.setValue(value);
        item.setTitle(title);
        return new SearchFilter(item);
    }

    @Test
    public void groupsSelectedValuesBySectionAndSkipsAnyAndBlank() {
        // The expected keys end in "contract", the third constructor argument, so that argument
        // names the section in the output.
        FilterSection contract = new FilterSection("de", "de", "contract");
        FilterSection salary = new FilterSection("de", "de", "salary");

        // The two contract items with values 1 and 2 survive; the salary section holds only an
        // "any" item and an item with a null value, so it vanishes from the result.
        SCSearchFiltersTrackingInfo info = mapper.toRecentSearchFilters(Arrays.asList(
                filter(contract, "item", "1", "Full time"),
                filter(contract, "item", "2", "Part time"),
                filter(salary, "any", "0", "Any"),
                filter(salary, "item", null, "No value")));

        Map<String, String> values = info.trackingValues("v_");
        // Values are joined with "|" in input order, and the given prefix is put in front of the
        // section name; the single-entry map proves salary left no key.
        assertEquals(Collections.singletonMap("v_contract", "1|2"), values);
        assertEquals("Full time|Part time", info.trackingTitles("t_").get("t_contract"));
        // Only sections that kept at least one item appear in the selected-sections parameter.
        assertEquals("select_contract", info.getSelectedFilterSectionsTrackingParamValue());
    }

    @Test
    public void noFiltersGiveEmptyInfo() {
        // A null list is accepted and yields info that reports no filters.
        assertFalse(mapper.toRecentSearchFilters(null).getHasFilters());
    }
}
