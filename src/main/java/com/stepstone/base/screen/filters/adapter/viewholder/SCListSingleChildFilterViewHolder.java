/*
 * Single-choice filter row with a radio button for one item without a parent. bind shows the
 * item's title and its checked state taken from the adapter. Checking the button replaces the
 * section's whole selection with this one item. On a later message-loop pass it then tells the
 * adapter that filters changed, passing true.
 */
package com.stepstone.base.screen.filters.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.screen.filters.adapter.SCMainFiltersAdapter;

import app.resources6.LayoutResources;

import app.util.CollectionUtils;

public class SCListSingleChildFilterViewHolder extends SCBaseFilterViewHolder implements CompoundButton.OnCheckedChangeListener {

    @BindView(app.resources6.ViewIds.sc_item_filter_list_single_radio_button)
    RadioButton radioButton;

    private FilterItem selectedItem;

    public SCListSingleChildFilterViewHolder(final View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public static SCBaseFilterViewHolder create(final ViewGroup parent) {
        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(LayoutResources.sc_item_filter_list_single, parent, false);
        return new SCListSingleChildFilterViewHolder(view);
    }

    @Override
    public void bind(final FilterSection filterGroup, final int position, final SCMainFiltersAdapter adapter) {
        super.bind(filterGroup, position, adapter);

        // position indexes the parent-less items, the same list isLastItem measures, so it must
        // lie within that list's bounds.
        selectedItem = filterGroup.getItemsWithoutParent().get(position);
        final boolean isChecked = isItemChecked(selectedItem);

        // Detach the listener so restoring the checked state does not trigger a selection.
        radioButton.setText(selectedItem.getTitle());
        radioButton.setOnCheckedChangeListener(null);
        radioButton.setChecked(isChecked);
        radioButton.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Unchecking is ignored; the earlier item leaves the selection only because
        // setSelectedFilters replaces the whole list.
        if (isChecked) {
            adapter.setSelectedFilters(this.filterGroup, CollectionUtils.newArrayList(selectedItem));
            // The notification is posted rather than run directly, so it executes after the
            // current check-change callback has returned.
            itemView.post(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyFiltersChanged(true);
                }
            });
        }
    }
}
