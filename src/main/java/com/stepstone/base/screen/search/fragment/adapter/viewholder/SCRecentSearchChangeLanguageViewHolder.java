/*
 * View holder for the change-language row: it inflates its layout, binds the language view and
 * forwards that view's action clicks to the recent-search listener, together with the row's
 * position.
 */
package com.stepstone.base.screen.search.fragment.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stepstone.base.common.view.SCLanguageChangeView;
import com.stepstone.base.screen.search.fragment.adapter.SCRecentSearchActionListener;

import app.resources10.LayoutIds;

public class SCRecentSearchChangeLanguageViewHolder  extends RecyclerView.ViewHolder {

    @BindView(app.resources10.ViewIds.sc_item_recent_search_change_language_view)
    public SCLanguageChangeView languageChangeView;

    /**
     * Inflates without attaching, since RecyclerView attaches the row itself.
     */
    public static SCRecentSearchChangeLanguageViewHolder create(ViewGroup parent,
                                                                final SCRecentSearchActionListener listener){
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(LayoutIds.sc_item_recent_search_change_language, parent, false);

        return new SCRecentSearchChangeLanguageViewHolder(view, listener);

    }

    public SCRecentSearchChangeLanguageViewHolder(View itemView, final SCRecentSearchActionListener listener) {
        super(itemView);
        // Must run before the click listener is set, because it assigns languageChangeView.
        ButterKnife.bind(this, itemView);
        languageChangeView.setOnActionClickListener(new SCLanguageChangeView.ActionClickListener() {
            @Override
            public void onActionClick() {
                // The tag is read when the click happens, not at construction, so a reused holder
                // reports the position from its latest onBindViewHolder.
                listener.onChangeLanguageClick((int) itemView.getTag());
            }
        });
    }




}
