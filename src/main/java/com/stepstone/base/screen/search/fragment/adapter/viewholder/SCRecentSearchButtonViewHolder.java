/*
 * Holds the search button row of the recent-search list and forwards a button press to the shared
 * SCRecentSearchActionListener. create inflates the row without attaching it to the parent. The
 * constructor binds the views and sets the click handler once, so a recycled holder keeps the same
 * handler.
 */
package com.stepstone.base.screen.search.fragment.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.saongroup.careerjunction.R;
import com.stepstone.base.screen.search.fragment.adapter.SCRecentSearchActionListener;

import butterknife.ButterKnife;

/**
 * Holder for the search button row; a click reports the adapter position stored in the view tag.
 */
public class SCRecentSearchButtonViewHolder extends RecyclerView.ViewHolder {

    Button searchButton;

    public static SCRecentSearchButtonViewHolder create(ViewGroup parent, SCRecentSearchActionListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sc_item_recent_search_button, parent, false);
        return new SCRecentSearchButtonViewHolder(view, listener);
    }

    public SCRecentSearchButtonViewHolder(final View itemView, final SCRecentSearchActionListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter must have set the item view's tag to its Integer position before a
                // press, because a missing tag makes the unboxing cast throw.
                listener.onItemClick(view, (int) itemView.getTag());
            }
        });
    }
}
