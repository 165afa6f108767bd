/*
 * Drives an expandable list of filter sections: each section is a group, and its child rows get
 * their count and holder type from the section type, through the filters mapper and
 * FilterViewType. Selected items live in a map from section to item list that the caller supplies
 * and the adapter changes in place. getSelectedFilters lazily seeds a missing or empty entry with
 * the section type's initial selection. notifyFiltersChanged hands that whole map to the listener,
 * while getFiltersForRequest builds a pruned copy.
 */
package com.stepstone.base.screen.filters.adapter;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.db.model.SCFilterSectionType;
import com.stepstone.base.db.model.util.SCFilterItemUtil;
import com.stepstone.base.screen.filters.adapter.viewholder.SCBaseFilterViewHolder;
import com.stepstone.base.screen.filters.adapter.viewholder.SCFilterSectionViewHolder;
import com.stepstone.base.screen.filters.mapper.SCFiltersMapper;

import app.scope2.ScopeManager;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SCMainFiltersAdapter
        extends AbstractExpandableItemAdapter<SCFilterSectionViewHolder, SCBaseFilterViewHolder> {

    /**
     * These are expected to be filled during the constructor's injectApplication call;
     * getChildCount, getChildItemViewType and bindSectionHeader depend on them.
     */
    @Inject
    SCFilterItemUtil filterItemUtil;
    @Inject
    SCFiltersMapper filtersMapper;

    private final SCMainFiltersAdapter.OnFiltersChangedListener listener;

    /**
     * Group position n is sections.get(n), and group ids reuse that position.
     */
    private List<FilterSection> sections;

    // A HashMap to store the selected filters.
    private HashMap<FilterSection, ArrayList<FilterItem>> filtersBySection;


    public SCMainFiltersAdapter(List<FilterSection> sections,
                                HashMap<FilterSection, ArrayList<FilterItem>> filtersBySection,
                                SCMainFiltersAdapter.OnFiltersChangedListener listener) {
        // Injection runs before anything else so the mapper and util fields are set before any
        // adapter callback.
        ScopeManager.injectApplication(this);
        this.sections = sections;
        this.filtersBySection = filtersBySection;
        this.listener = listener;
        // Stable ids are declared, so getGroupId and getChildId must give a row the same id while
        // its position holds.
        setHasStableIds(true);
    }

    private SCFilterSectionType getSectionType(FilterSection section) {
        return section.getType();
    }


    private FilterSection getSection(int position) {
        return sections.get(position);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Packs group and child into one id, for example group 2, child 5 gives 2005; ids stay
        // distinct only while a group has fewer than 1000 children.
        return groupPosition * 1000 + childPosition;
    }

    @Override
    public int getGroupCount() {
        return sections.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // The section type picks a FilterViewType: list types count parentless items, and the
        // double picker always reports one row.
        return filtersMapper.toViewType(getSectionType(getSection(groupPosition))).getChildCount(getSection(groupPosition));
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // Every child in a group shares the group's view type; onCreateChildViewHolder turns this
        // id back into a FilterViewType.
        return filtersMapper.toViewType(getSectionType(getSection(groupPosition))).getViewTypeId();
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        // All section headers share one layout, so there is a single group view type.
        return 0;
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(SCFilterSectionViewHolder groupVH, int groupPosition, int childPosition, int flatPosition, boolean isSelected) {
        return true;
    }

    @Override
    public void onBindChildViewHolder(SCBaseFilterViewHolder holder, int groupPosition,
                  int childPosition, int flatPosition) {
        // The holder receives the whole section and this adapter, not just one item.
        holder.bind(getSection(groupPosition), childPosition, this);
    }

    @Override
    public void onBindGroupViewHolder(SCFilterSectionViewHolder holder, int groupPosition, int flatPosition) {

        FilterSection section = getSection(groupPosition);

        holder.setTitle(section.getTitle());
        // This call may seed the map with the section's initial selection as a side effect.
        ArrayList<FilterItem> selectedFiltersForSection = getSelectedFilters(section);

        // a section without active filters but with a subtitle hint is always bound as expanded

        boolean shouldShowEmptyHint = shouldShowEmptyHint(holder, section, selectedFiltersForSection);
        // Headers are rebound only when the expand flags changed or the hint case applies;
        // otherwise the recycled holder keeps its current subtitle and expand state.
        if (hasChangedFlag(holder) || shouldShowEmptyHint) {
            // In the hint case the header is expanded even without a state change.
            boolean shouldExpand = hasExpandedStateChangedFlag(holder) || shouldShowEmptyHint;
            bindSectionHeader(holder, selectedFiltersForSection, shouldExpand);
        }
    }

    @Override
    public SCFilterSectionViewHolder onCreateGroupViewHolder(ViewGroup parent, int gvt) {
        return SCFilterSectionViewHolder.create(parent);
    }

    @Override
    public SCBaseFilterViewHolder onCreateChildViewHolder(ViewGroup parent, int cvt) {
        FilterViewType filterViewType = FilterViewType.fromViewTypeId(cvt);
        return filterViewType.createViewHolder(parent);
    }

    /**
     * An item that is already present is ignored, so the list holds no duplicates.
     */
    public synchronized void addFilter(FilterSection section, FilterItem filterItem) {
        if (containsFilter(section, filterItem)) {
            return;
        }

        ArrayList<FilterItem> filters = getSelectedFilters(section);
        filters.add(filterItem);
    }

    public synchronized void removeFilter(FilterSection section, FilterItem filterItem) {
        ArrayList<FilterItem> filters = getSelectedFilters(section);
        // The list may be seeded first, so on an empty entry the removal acts on the initial
        // selection.
        filters.remove(filterItem);
    }

    public synchronized ArrayList<FilterItem> getSelectedFilters(FilterSection section) {
        ArrayList<FilterItem> selectedFiltersForSection = filtersBySection.get(section);

        // A null entry and an empty list are treated alike: both are replaced by the type's
        // initial selection, which is stored, so callers get the list held in the map.
        if (CollectionUtils.isEmpty(selectedFiltersForSection)) {
            selectedFiltersForSection = getSectionType(section).createInitiallySelectedFilters(section);
            setSelectedFilters(section, selectedFiltersForSection);
        }

        return selectedFiltersForSection;
    }

    public synchronized void setSelectedFilters(FilterSection section, ArrayList<FilterItem> selectedFilters) {
        filtersBySection.put(section, selectedFilters);
    }

    public HashMap<FilterSection, ArrayList<FilterItem>> getFiltersForRequest() {
        HashMap<FilterSection, ArrayList<FilterItem>> filtersForRequest = new HashMap<>();

        for (FilterSection section : filtersBySection.keySet()) {
            ArrayList<FilterItem> sectionFiltersForRequest = filtersBySection.get(section);
            // Sections with nothing selected are skipped.
            if (!CollectionUtils.isNotEmpty(sectionFiltersForRequest)) {
                continue;
            }
            // The section type filters out its catch-all items, and a section left empty
            // afterwards is not put in the result.
            sectionFiltersForRequest = getSectionType(section).excludeTypeAnyFilters(sectionFiltersForRequest);
            if (CollectionUtils.isNotEmpty(sectionFiltersForRequest)) {
                filtersForRequest.put(section, sectionFiltersForRequest);
            }
        }
        return filtersForRequest;
    }


    private boolean hasExpandedStateChangedFlag(SCFilterSectionViewHolder holder) {
        // Bits read from the holder's state: 4 means expanded, 8 means the expanded state changed,
        // and the sign bit means the flags were updated.
        return (holder.getExpandStateFlags() & 8) != 0;
    }

    private boolean isExpandedFlagSet(SCFilterSectionViewHolder holder) {
        return (holder.getExpandStateFlags() & 4) != 0;
    }

    private boolean hasChangedFlag(SCFilterSectionViewHolder holder) {
        // 0x80000000 is the int sign bit, so this tests the top flag.
        return (holder.getExpandStateFlags() & 0x80000000) != 0;
    }

    public boolean containsFilter(FilterSection section, FilterItem filterItem) {
        ArrayList<FilterItem> filters = getSelectedFilters(section);
        // This is true only when even the seeded initial selection is empty.
        if (CollectionUtils.isEmpty(filters)) {
            return false;
        }

        return filters.contains(filterItem);
    }

    private boolean shouldShowEmptyHint(SCFilterSectionViewHolder holder, FilterSection section, ArrayList<FilterItem> selectedFiltersForSection) {
        // The hint applies when the section counts zero active filters in the selection and the
        // holder has a non-empty subtitle.
        return section.countActiveFilters(selectedFiltersForSection) == 0
                && !TextUtils.isEmpty(holder.getFilterSectionSubtitle());
    }

    private void bindSectionHeader(SCFilterSectionViewHolder holder,
                                   ArrayList<FilterItem> selectedFilters, boolean isExpanded) {
        // The subtitle is blanked while the expanded flag is set; otherwise it joins the selected
        // item names.
        holder.setSubtitle(isExpandedFlagSet(holder) ? "" : filterItemUtil.joinItemNames(selectedFilters), isExpanded);
        // The expanded state comes from the holder's flags, not from isExpanded; the second
        // argument tells whether that state just changed.
        holder.setExpanded(isExpandedFlagSet(holder), hasExpandedStateChangedFlag(holder));
    }

    public void notifyFiltersChanged(boolean filtersTriggeredCreation) {
        // The live map is passed, not a copy, so later changes show through to the listener.
        listener.onFiltersChanged(filtersBySection, filtersTriggeredCreation);
    }


    public interface OnFiltersChangedListener {
        void onFiltersChanged(HashMap<FilterSection, ArrayList<FilterItem>> values, boolean filtersTriggeredCreation);
    }
}
