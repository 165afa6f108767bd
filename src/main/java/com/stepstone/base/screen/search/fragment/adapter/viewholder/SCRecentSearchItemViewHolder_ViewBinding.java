/*
 * Fills SCRecentSearchItemViewHolder's recentSearchItem field from the row view and sets it back
 * to null on unbind.
 */
package com.stepstone.base.screen.search.fragment.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;

import com.stepstone.base.screen.search.component.SCRecentSearchItem;

import butterknife.internal.Utils;

import app.resources10.ViewIds;

public class SCRecentSearchItemViewHolder_ViewBinding
        implements Unbinder {
    private SCRecentSearchItemViewHolder target;

    public SCRecentSearchItemViewHolder_ViewBinding(SCRecentSearchItemViewHolder holder, View source) {
        target = holder;
        // Requires a view with this id of type SCRecentSearchItem; otherwise ButterKnife throws.
        holder.recentSearchItem = Utils.findRequiredViewAsType(source, ViewIds.sc_item_recent_search_recent_search_item, "field 'recentSearchItem'", SCRecentSearchItem.class);
    }

    public void unbind() {
        SCRecentSearchItemViewHolder holder = target;
        // Only the first unbind succeeds; target is cleared before the field, so later calls
        // throw.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        holder.recentSearchItem = null;
    }
}
