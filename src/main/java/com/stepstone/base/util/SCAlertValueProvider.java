/*
 * Builds display text for job alerts by joining the names of their search filters, read through
 * each filter's toFilterItemDto. API alerts and stored alerts share one join that falls back to
 * the alert's where value.
 */
package com.stepstone.base.util;

import app.util.Extractor;
import app.util.StringUtils;

import com.stepstone.base.api.JobAlertApi;
import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.db.model.SearchFilter;

import java.util.Collection;

import javax.inject.Singleton;

@Singleton
public class SCAlertValueProvider {

    private final Extractor<SearchFilter, String> nameMapper = (SearchFilter input) -> getPrimaryText(input);

    private static String getPrimaryText(SearchFilter input) {
        return input.toFilterItemDto().getName();
    }

    public String getAlertTextFromDto(JobAlertApi jobAlertDto) {
        return joinNamesOrDefault(jobAlertDto.getFilters(), jobAlertDto.getWhere());
    }

    public String getAlertTextFromEntity(JobAlert jobAlert) {
        return joinNamesOrDefault(jobAlert.getCriteria(), jobAlert.getWhere());
    }

    private String joinNamesOrDefault(Collection<SearchFilter> input, String defaultName) {
        String joinedNames = StringUtils.join(input, (SearchFilter v) -> getSecondaryText(v));
        // The where value is used only when the joined text is empty; otherwise it is not shown at
        // all.
        return joinedNames.isEmpty() ? defaultName : joinedNames;
    }

    private static String getSecondaryText(SearchFilter input) {
        return input.toFilterItemDto().getName();
    }

    public String getJoinedNames(JobAlert jobAlert) {
        // Only non-location items are joined here, and no where fallback is applied.
        return StringUtils.join(jobAlert.getNonLocationItems(), nameMapper);
    }
}
