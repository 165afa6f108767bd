/*
 * Builds one display string from the label2 values of filter items wrapped in holders. Null
 * holders and holders whose item is null are skipped.
 */
package com.stepstone.base.db.model.util;

import com.stepstone.base.db.model.FilterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Singleton;

import app.util.CollectionUtils;
import app.util.Holder;

@Singleton
public class SCFilterItemUtil {

    public <T extends Holder<FilterItem>> String joinItemNames(Collection<T> collection) {
        // Returned as is when the collection is empty, so callers get an empty string and never
        // null.
        String joinedItems = "";

        if (!CollectionUtils.isEmpty(collection)) {
            List<String> filterItemNames = new ArrayList<>();

            for (Holder<FilterItem> filterItemHolder : collection) {

                if (filterItemHolder != null) {
                    FilterItem filterItem = filterItemHolder.get();
                    if (filterItem != null) filterItemNames.add(filterItem.getLabel2());
                }
            }

            // Labels are joined with ", " in the collection's iteration order. For example, items
            // labelled A and B give "A, B".
            joinedItems = CollectionUtils.join(", ", filterItemNames);
        }
        return joinedItems;
    }
}
