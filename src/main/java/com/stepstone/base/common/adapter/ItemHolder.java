package com.stepstone.base.common.adapter;

import android.view.View;

/**
 * Holds the view of one list item.
 *
 * @param <ITEM> type of the held view
 */
public class ItemHolder<ITEM> {

    /**
     * Held view already cast to the subclass's view type.
     */
    public ITEM view;

    public ItemHolder(final View view) {
        this.view = (ITEM) view;
    }

}
