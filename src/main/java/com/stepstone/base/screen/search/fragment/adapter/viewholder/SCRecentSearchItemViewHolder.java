/*
 * Shows one recent search as a row and reports its clicks and long clicks to
 * SCRecentSearchActionListener. create inflates the row layout. The constructor injects the two
 * label utils from the activity scope and installs the listeners once. bind(Search) is then called
 * for each search the row shows, and it fills recentSearchItem with the job label and the sector
 * label.
 */
package com.stepstone.base.screen.search.fragment.adapter.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.saongroup.careerjunction.R;
import com.stepstone.base.db.model.Search;
import com.stepstone.base.db.model.util.SCFilterSectorUtil;
import com.stepstone.base.screen.search.component.SCRecentSearchItem;
import com.stepstone.base.screen.search.fragment.adapter.SCRecentSearchActionListener;
import com.stepstone.base.util.SCCriteriaLabelUtil;

import javax.inject.Inject;

import app.scope2.ScopeManager;
import butterknife.ButterKnife;

/**
 * Holder for one recent search. Clicks report the adapter position stored in the view tag.
 */
public class SCRecentSearchItemViewHolder extends RecyclerView.ViewHolder {

    @Inject
    SCCriteriaLabelUtil criteriaLabelUtil;

    @Inject
    SCFilterSectorUtil filterSectorUtil;

    SCRecentSearchItem recentSearchItem;

    public static SCRecentSearchItemViewHolder create(ViewGroup parent, SCRecentSearchActionListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sc_item_recent_search, parent, false);
        return new SCRecentSearchItemViewHolder(view, listener);
    }

    public SCRecentSearchItemViewHolder(final View itemView, final SCRecentSearchActionListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The inflating parent's context must be an Activity, since the cast throws for any other
        // context. Injection happens here, before bind reads the two utils.
        ScopeManager.injectActivity(this, (Activity) itemView.getContext());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, (int) itemView.getTag());
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                listener.onItemLongClick(view, (int) itemView.getTag());
                // Returning true consumes the long press, so it is not also delivered as a click.
                return true;
            }
        });
    }

    public void bind(Search search) {
        recentSearchItem.setDescription(criteriaLabelUtil.getSearchJobLabel(search));
        recentSearchItem.setFilterSectorText(filterSectorUtil.buildSectorLabel(search));
    }
}
