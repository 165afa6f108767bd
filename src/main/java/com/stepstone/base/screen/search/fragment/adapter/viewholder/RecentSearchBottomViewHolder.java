/*
 * Gives the last recent-search row its own layout and keeps everything else from
 * SCRecentSearchItemViewHolder: the click and long-click handling, the injection and bind(Search).
 * create inflates the bottom layout against the parent without attaching it, as RecyclerView
 * needs, and passes it to the inherited constructor.
 */
package com.stepstone.base.screen.search.fragment.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.saongroup.careerjunction.R;
import com.stepstone.base.screen.search.fragment.adapter.SCRecentSearchActionListener;

/**
 * Holder for the last recent search of the list: the same row on the bottom background.
 */
public class RecentSearchBottomViewHolder extends SCRecentSearchItemViewHolder {

    public static RecentSearchBottomViewHolder create(ViewGroup parent, SCRecentSearchActionListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sc_item_recent_search_bottom, parent, false);
        return new RecentSearchBottomViewHolder(view, listener);
    }

    public RecentSearchBottomViewHolder(View itemView, SCRecentSearchActionListener listener) {
        super(itemView, listener);
    }
}
