/*
 * Maps each kind of row in the recent-search list to an integer id and to a factory for its view
 * holder. The adapter returns getViewTypeId from getItemViewType, and RecyclerView later passes
 * that id back to onCreateViewHolder. There, fromViewTypeId turns the id back into a constant,
 * whose createViewHolder builds the holder and passes the action listener only to the rows that
 * react to taps.
 */
package com.stepstone.base.screen.search.fragment.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stepstone.base.screen.search.fragment.adapter.viewholder.RecentSearchBottomViewHolder;
import com.stepstone.base.screen.search.fragment.adapter.viewholder.SCRecentSearchButtonViewHolder;
import com.stepstone.base.screen.search.fragment.adapter.viewholder.SCRecentSearchChangeLanguageViewHolder;
import com.stepstone.base.screen.search.fragment.adapter.viewholder.SCRecentSearchItemViewHolder;

import app.recentsearch.ui.RecentSearchHeaderHolder;
import app.recentsearch.ui.RecentSearchSpaceHolder;

public enum SCRecentSearchListViewType {
    RECENT_SEARCHES_HEADER(0) {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, SCRecentSearchActionListener actionListener) {
            return RecentSearchHeaderHolder.create(viewGroup);
        }
    },
    RECENT_SEARCH_ITEM(1) {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, SCRecentSearchActionListener actionListener) {
            return SCRecentSearchItemViewHolder.create(viewGroup, actionListener);
        }
    },
    RECENT_SEARCH_ITEM_LAST_POSITION(2) {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, SCRecentSearchActionListener actionListener) {
            return RecentSearchBottomViewHolder.create(viewGroup, actionListener);
        }
    },
    RECENT_SEARCH_BUTTON(3) {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, SCRecentSearchActionListener actionListener) {
            return SCRecentSearchButtonViewHolder.create(viewGroup, actionListener);
        }
    },
    /**
     * Ids are matched by value, not by ordinal, so they need not be consecutive, and no constant
     * uses 4. Each id must stay unique, or fromViewTypeId returns the first match.
     */
    RECENT_SEARCH_SPACE(5) {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, SCRecentSearchActionListener actionListener) {
            return RecentSearchSpaceHolder.create(viewGroup);
        }
    },
    RECENT_SEARCH_CHANGE_LANGUAGE(6) {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, SCRecentSearchActionListener actionListener) {
            return SCRecentSearchChangeLanguageViewHolder.create(viewGroup, actionListener);
        }
    };

    /**
     * Set once by the constructor and used as the RecyclerView view type.
     */
    private int viewTypeId;

    /**
     * Scans values() in declaration order; an id that no constant carries, for example 4, ends in
     * IllegalArgumentException rather than null.
     */
    public static SCRecentSearchListViewType fromViewTypeId(int viewTypeId) {
        for (SCRecentSearchListViewType type : SCRecentSearchListViewType.values()) {
            if (type.getViewTypeId() == viewTypeId) {
                return type;
            }
        }

        throw new IllegalArgumentException("Not supported viewTypeId in SCRecentSearchListViewType");
    }


    SCRecentSearchListViewType(int viewTypeId) {
        this.viewTypeId = viewTypeId;
    }

    /**
     * Each constant builds its own holder; no constant shown here uses the context argument.
     */
    public abstract RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, SCRecentSearchActionListener actionListener);

    public int getViewTypeId() {
        return this.viewTypeId;
    }
}
