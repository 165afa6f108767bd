/*
 * Turns search criteria, auto-suggest entries, search results and saved searches into display
 * labels. Each public getter reads a job or location text and passes it through valueOrDefault,
 * which swaps a null or empty text for a localized all-jobs or all-locations string. The count
 * variants then hand that label to formatJobNameWithNumber, and getSearchLabel joins the job and
 * location labels. The Resources are taken from the Application once, in the constructor, and
 * reused by every call.
 */
package com.stepstone.base.util;

import android.app.Application;
import android.content.res.Resources;

import app.model.SCAutoSuggestModel;
import app.model.SCSearchCriteriaModel;
import app.model.SearchResultsData;
import app.model.SearchResultsModel;
import app.resources10.StringResources;
import android.text.TextUtils;

import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.db.model.SearchFilter;

import java.util.Collection;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCCriteriaLabelUtil {

    private final Resources resources;

    @Inject
    public SCCriteriaLabelUtil(Application application) {
        resources = application.getResources();
    }

    /**
     * Fills the job_name_with_number_pattern resource with the label and the count; the count is
     * narrowed to int and formatted for the device's default locale.
     */
    private String formatJobNameWithNumber(String jobName, long numberOfOffers) {
        return resources.getString(StringResources.job_name_with_number_pattern, jobName, NumberUtil.formatNumber(Locale.getDefault(), (int) numberOfOffers));
    }

    private String buildSearchLabel(SCAbstractSearch recentSearch, String separator) {
        // With the "," passed by getSearchLabel this yields, for example, "Developer, Berlin"; an
        // empty location text puts the all-locations string after the comma instead.
        return getSearchJobLabel(recentSearch) + separator + " " + getLocationLabel(recentSearch);
    }

    public String joinNames(Collection<SearchFilter> filters) {
        StringBuilder sb = new StringBuilder();
        for (SearchFilter sf : filters) {
            sb.append(sf.toFilterItemDto().getName());
            sb.append(',');
            sb.append(' ');
        }
        // Each filter adds its name plus ", ", so the length is 0 or at least 2 and deleting the
        // last two characters removes only the trailing separator: names A and B give "A, B, " (6
        // chars), trimmed to "A, B". An empty collection returns "".
        int filterLength = sb.length();
        if (filterLength >= 1) {
            sb.delete(filterLength - 2, filterLength);
        }
        return sb.toString();
    }

    public String getLabelWithCount(SCAutoSuggestModel suggestion, Integer suggestionJobsCount) {
        // Null and zero both mean no number is shown, so the result is the bare description or its
        // default.
        if (suggestionJobsCount == null || suggestionJobsCount == 0) {
            return getLabelWithOptionalCount(suggestion, null);
        } else {
            return getLabelWithOptionalCount(suggestion, suggestionJobsCount.longValue());
        }
    }

    public String getLabelWithOptionalCount(SCAutoSuggestModel suggestion, Long suggestionJobsCount) {
        // A suggestion without a description is labelled with the all-jobs string, with or without
        // the count.
        String jobLabel = valueOrDefault(suggestion.getDescription(), StringResources.search_all_jobs);
        return (suggestionJobsCount != null) ? formatJobNameWithNumber(jobLabel, suggestionJobsCount) : jobLabel;
    }
    public String getJobLabelWithCount(SearchResultsModel searchResultsItem) {
        String jobLabel = getJobLabelFromItem(searchResultsItem);
        SearchResultsData searchResultsData = searchResultsItem.getData();
        // The count is added only when the results data reports that all sizes are known;
        // otherwise the plain label is returned.
        if (searchResultsData.getHasAllSizes()) {
            return formatJobNameWithNumber(jobLabel, searchResultsData.getAllMainOffersSize());
        } else {
            return jobLabel;
        }
    }

    public String getLocationLabel(SCAbstractSearch recentSearch) {
        return valueOrDefault(recentSearch.getLocationText(), StringResources.search_all_locations);
    }

    private String valueOrDefault(String value, int defaultValue) {
        // TextUtils.isEmpty is true for both null and "", so either falls back to the string
        // resource identified by defaultValue.
        return TextUtils.isEmpty(value) ? resources.getString(defaultValue) : value;
    }

    public String getJobLabel(SCSearchCriteriaModel searchCriteria) {
        return valueOrDefault(searchCriteria.getWhat().getValue(), StringResources.search_all_jobs);
    }

    public String getJobLabelFromItem(SearchResultsModel searchResultsItem) {
        return valueOrDefault(searchResultsItem.getWhat().getDescription(), StringResources.search_all_jobs);
    }

    public String getSearchJobLabel(SCAbstractSearch recentSearch) {
        return valueOrDefault(recentSearch.getWhat().getDescription(), StringResources.search_all_jobs);
    }

    public String getJobLocationLabel(SCSearchCriteriaModel searchCriteria) {
        return valueOrDefault(searchCriteria.getWhere(), StringResources.search_all_locations);
    }

    public String getItemLocationLabel(SearchResultsModel searchResults) {
        return valueOrDefault(searchResults.getWhere(), StringResources.search_all_locations);
    }

    public String getSearchLabel(SCAbstractSearch recentSearch) {
        return buildSearchLabel(recentSearch, ",");
    }
}
