/*
 * Sets SCRecentSearchChangeLanguageViewHolder's languageChangeView from the inflated row and
 * clears it on unbind, after which this instance cannot be reused.
 */
package com.stepstone.base.screen.search.fragment.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;

import com.stepstone.base.common.view.SCLanguageChangeView;

import butterknife.internal.Utils;

import app.resources10.ViewIds;

public class SCRecentSearchChangeLanguageViewHolder_ViewBinding implements Unbinder {

    private SCRecentSearchChangeLanguageViewHolder target;


    public SCRecentSearchChangeLanguageViewHolder_ViewBinding(SCRecentSearchChangeLanguageViewHolder target,
                                                              View source) {
        this.target = target;

        // Fails through ButterKnife if the id is absent or the view is not an
        // SCLanguageChangeView.
        target.languageChangeView = Utils.findRequiredViewAsType(source,
                ViewIds.sc_item_recent_search_change_language_view, "field 'languageChangeView'", SCLanguageChangeView.class);
    }


    @Override
    public void unbind() {
        SCRecentSearchChangeLanguageViewHolder target = this.target;
        // A null target means unbind has already run, so a second call throws rather than clearing
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared");
        } else {
            this.target = null;

            target.languageChangeView = null;
        }
    }
}
