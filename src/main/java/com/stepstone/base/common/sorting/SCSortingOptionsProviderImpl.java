/*
 * Singleton provider of a fixed list of sorting options: relevance, salary and date, all
 * descending, in that order.
 */
package com.stepstone.base.common.sorting;

import java.util.Arrays;
import java.util.List;

import javax.inject.Singleton;

import sorting.SortingOption;
import sorting.SortingOptionsProvider;

@Singleton
public class SCSortingOptionsProviderImpl implements SortingOptionsProvider {

    /**
     * Arrays.asList gives a fixed-size list that is shared by every caller, and add or remove on
     * it throws.
     */
    private static final List<SortingOption> sortingOptions = Arrays.asList(
            SortingOption.RELEVANCE_DESCENDING,
            SortingOption.SALARY_DESCENDING,
            SortingOption.DATE_DESCENDING

    );

    @Override
    public List<SortingOption> getSortingOptions() {
        return sortingOptions;
    }
}
