/*
 * Fills SCFilterSectionViewHolder's bound fields from its item view, looking up each view by id
 * and casting it to the field's type. It also reads the short animation duration from the platform
 * resources. unbind clears the view references and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.stepstone.base.screen.filters.adapter.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.stepstone.base.screen.filters.view.SCExpandableItemIndicator;

import app.resources6.ViewIds;

public class SCFilterSectionViewHolder_ViewBinding implements Unbinder {
    private SCFilterSectionViewHolder target;

    public SCFilterSectionViewHolder_ViewBinding(SCFilterSectionViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view has a different type.
        target.filterSectionTitle = Utils.findRequiredViewAsType(source, ViewIds.sc_item_filter_section_title, "field 'filterSectionTitle'", TextView.class);
        target.filterSectionSubtitle = Utils.findRequiredViewAsType(source, ViewIds.sc_item_filter_section_subtitle, "field 'filterSectionSubtitle'", TextView.class);
        target.indicator = Utils.findRequiredViewAsType(source, ViewIds.sc_item_filter_section_indicator, "field 'indicator'", SCExpandableItemIndicator.class);
        target.headerContainer = Utils.findRequiredViewAsType(source, ViewIds.sc_item_filter_section_header_container, "field 'headerContainer'", ViewGroup.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.defaultShortAnimationDuration = res.getInteger(android.R.integer.config_shortAnimTime);
    }

    @Override
    public void unbind() {
        SCFilterSectionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // defaultShortAnimationDuration is a plain int and is left unchanged.
        target.filterSectionTitle = null;
        target.filterSectionSubtitle = null;
        target.indicator = null;
        target.headerContainer = null;
    }
}
