/*
 * Base holder for one filter row inside an expandable section. bind stores the section and the
 * adapter, which isItemChecked and isLastItem both read, and then picks a bottom-card or
 * inner-card background. Subclasses must call bind before using either helper.
 */
package com.stepstone.base.screen.filters.adapter.viewholder;

import android.view.View;

import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.screen.filters.adapter.SCMainFiltersAdapter;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

import app.resources6.DrawableIds;

public class SCBaseFilterViewHolder extends AbstractExpandableItemViewHolder {

    protected FilterSection filterGroup;
    protected SCMainFiltersAdapter adapter;

    public SCBaseFilterViewHolder(final View itemView) {
        super(itemView);
    }

    public void bind(final FilterSection filterGroup, final int position, final SCMainFiltersAdapter adapter) {
        this.adapter = adapter;
        this.filterGroup = filterGroup;

        if (isLastItem(position)) {
            itemView.setBackgroundResource(DrawableIds.sc_card_item_bottom);
        } else {
            itemView.setBackgroundResource(DrawableIds.sc_card_item_inner_item);
        }
    }

    protected boolean isItemChecked(final FilterItem filterItem) {
        return adapter.containsFilter(filterGroup, filterItem);
    }

    /**
     * Position counts only the items without a parent: with three such items, position 2 is the
     * last row and gets the bottom background.
     */
    protected boolean isLastItem(final int position) {
        return filterGroup.getItemsWithoutParent().size() - 1 == position;
    }
}
