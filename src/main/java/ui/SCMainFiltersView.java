/*
 * The presenter passes every section together with a map from each section to its selected items.
 * The apply button and the results count each have an on call and an off call.
 * notifyAdapterChanged takes no data, unlike showFilters.
 */
package ui;

import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The main filters screen as its presenter drives it: the loaded sections with the selection, the
 * selected-count label, the apply button state and the listing count on it.
 */
public interface SCMainFiltersView {

    void showFilters(List<FilterSection> filtersSections, HashMap<FilterSection, ArrayList<FilterItem>> selectedFiltersMap);

    void showProgress();

    void showErrorSnackbar();

    void setSubHeader(CharSequence label);

    void notifyAdapterChanged();

    void enableApply();

    void disableApply();

    void showResultsCount(int resultsCount);

    void hideResultsCount();
}
