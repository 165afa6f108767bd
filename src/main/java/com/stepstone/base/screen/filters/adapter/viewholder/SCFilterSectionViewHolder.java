/*
 * Header row of an expandable filter section, showing a title, an optional subtitle and an expand
 * indicator. The constructor injects dependencies, binds views and reads the padding of the
 * expanded and collapsed card drawables once. setExpanded then switches height, selected state and
 * padding without reloading those drawables. setSubtitle animates the header's layout change only
 * while the section is expanded, then shows or hides the subtitle.
 */
package com.stepstone.base.screen.filters.adapter.viewholder;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.stepstone.base.core.common.os.SCDeviceApiLevelUtil;
import com.stepstone.base.screen.filters.view.SCExpandableItemIndicator;

import javax.inject.Inject;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

import resources.DimenIds;
import app.resources6.DrawableIds;
import app.resources6.LayoutResources;

import app.scope2.ScopeManager;

public class SCFilterSectionViewHolder extends AbstractExpandableItemViewHolder {

    @BindView(app.resources6.ViewIds.sc_item_filter_section_title)
    TextView filterSectionTitle;
    @BindView(app.resources6.ViewIds.sc_item_filter_section_subtitle)
    TextView filterSectionSubtitle;
    @BindView(app.resources6.ViewIds.sc_item_filter_section_indicator)
    SCExpandableItemIndicator indicator;
    @BindView(app.resources6.ViewIds.sc_item_filter_section_header_container)
    ViewGroup headerContainer;

    @BindInt(android.R.integer.config_shortAnimTime)
    protected int defaultShortAnimationDuration;

    @Inject
    SCDeviceApiLevelUtil deviceApiLevelUtil;

    /**
     * Padding insets copied from the two card drawables in the constructor; applyExpandedState
     * applies one of them explicitly on each state change.
     */
    private final Rect expandedPadding;
    private final Rect collapsedPadding;

    public SCFilterSectionViewHolder(final View itemView) {
        super(itemView);
        // Injection fills deviceApiLevelUtil, and ButterKnife then fills the bound views and the
        // animation duration that later methods read.
        ScopeManager.injectApplication(this);
        ButterKnife.bind(this, itemView);

        final Drawable expandedDrawable = itemView.getResources().getDrawable(DrawableIds.sc_card_item_title);
        final Drawable collapsedDrawable = itemView.getResources().getDrawable(DrawableIds.sc_card_item_collapsed);

        expandedPadding = new Rect();
        collapsedPadding = new Rect();
        // getPadding writes the drawable's insets into the Rect, which starts at zero, so a
        // drawable without padding leaves all four insets at 0.
        expandedDrawable.getPadding(expandedPadding);
        collapsedDrawable.getPadding(collapsedPadding);
    }

    public static SCFilterSectionViewHolder create(final ViewGroup parent) {
        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(LayoutResources.sc_item_filter_section, parent, false);
        return new SCFilterSectionViewHolder(view);
    }

    /**
     * setSubtitle calls this before changing the subtitle's visibility, because
     * beginDelayedTransition records headerContainer's current layout and animates to the result
     * of the next layout pass. When shouldChangeHeaderLayout is false, the visibility change
     * happens without animation.
     */
    private void animateHeaderTransition(final boolean shouldChangeHeaderLayout, final boolean subtitleEmpty) {
        if (shouldChangeHeaderLayout) {
            final TransitionSet set = new TransitionSet();

            // Hiding the subtitle fades it out while the header resizes; showing it resizes first, then fades it in.
            if (subtitleEmpty) {
                set.setOrdering(TransitionSet.ORDERING_TOGETHER)
                        .addTransition(new Fade(Fade.OUT)
                                .setDuration(defaultShortAnimationDuration)
                                .addTarget(filterSectionSubtitle))
                        .addTransition(new ChangeBounds().setDuration(defaultShortAnimationDuration));
            } else {
                set.setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                        .addTransition(new ChangeBounds().setDuration(defaultShortAnimationDuration))
                        .addTransition(new Fade(Fade.IN)
                                .setDuration(defaultShortAnimationDuration)
                                .addTarget(filterSectionSubtitle));
            }

            TransitionManager.beginDelayedTransition(headerContainer, set);
        }
    }

    private void applyExpandedState(final boolean shouldExpand) {
        final ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();

        // Row height comes from one of two dimensions, the selected state follows the expanded
        // flag, and padding comes from the matching captured Rect.
        layoutParams.height = itemView.getResources().getDimensionPixelOffset(shouldExpand ?
                DimenIds.sc_filter_item_section_expanded_height
                : DimenIds.sc_filter_item_section_collapsed_height);
        itemView.setLayoutParams(layoutParams);

        final Rect paddingRect = shouldExpand ? expandedPadding : collapsedPadding;
        itemView.setSelected(shouldExpand);
        itemView.setPadding(paddingRect.left, paddingRect.top, paddingRect.right, paddingRect.bottom);
    }

    /**
     * isInitialSetup reaches only the indicator; height, selection and padding are applied the
     * same way in both cases.
     */
    public void setExpanded(final boolean isExpanded, final boolean isInitialSetup) {
        indicator.setExpanded(isExpanded, isInitialSetup);
        applyExpandedState(isExpanded);
    }

    public void setSubtitle(final CharSequence value, final boolean isExpanded) {
        // TextUtils.isEmpty treats null and zero-length text alike, so either one hides the
        // subtitle with GONE and frees its space in the header.
        final boolean isSubtitleEmpty = TextUtils.isEmpty(value);
        animateHeaderTransition(isExpanded, isSubtitleEmpty);
        if (isSubtitleEmpty) {
            filterSectionSubtitle.setVisibility(View.GONE);
        } else {
            filterSectionSubtitle.setText(value);
            filterSectionSubtitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns whatever text the view holds; hiding the subtitle with GONE does not clear its
     * previous text.
     */
    public CharSequence getFilterSectionSubtitle() {
        return filterSectionSubtitle.getText();
    }

    public void setTitle(final CharSequence title) {
        filterSectionTitle.setText(title);
    }
}
