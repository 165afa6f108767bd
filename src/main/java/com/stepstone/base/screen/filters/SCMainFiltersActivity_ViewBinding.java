/*
 * Looks up the filters screen's views in a root view, assigns them to the activity's fields, and
 * routes clicks on the apply container to the activity's apply handler. The one-argument
 * constructor uses the window's decor view as that root, so the activity's content must already be
 * set when it runs. The superclass constructor binds the inherited fields first. Each required
 * Butterknife lookup fails with a message naming the field if the id is absent or the view has the
 * wrong type.
 */
package com.stepstone.base.screen.filters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import app.resources6.ViewIds;

public class SCMainFiltersActivity_ViewBinding extends SCActivity_ViewBinding {
    private SCMainFiltersActivity target;

    /**
     * Holds the same view object as applyButtonContainer, the one carrying the click listener.
     */
    private View applyButton;

    public SCMainFiltersActivity_ViewBinding(SCMainFiltersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SCMainFiltersActivity_ViewBinding(final SCMainFiltersActivity target, View source) {
        super(target, source);
        this.target = target;

        target.drawerLayout = Utils.findRequiredViewAsType(source, ViewIds.sc_activity_main_filters_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, ViewIds.sc_filters_progress_bar, "field 'progressBar'", MaterialProgressBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, ViewIds.sc_activity_main_filters_recycler_view, "field 'recyclerView'", SCRecyclerView.class);
        target.subHeader = Utils.findRequiredViewAsType(source, ViewIds.sc_activity_main_filters_sub_header, "field 'subHeader'", TextView.class);

        int sc_activity_main_filters_apply_button_container = ViewIds.sc_activity_main_filters_apply_button_container;
        // One lookup serves both the field and the click handler, so the view is found once and
        // then cast to ViewGroup.
        View view = Utils.findRequiredView(source, sc_activity_main_filters_apply_button_container, "field 'applyButtonContainer' and method 'onApplyClick'");
        target.applyButtonContainer = Utils.castView(view, sc_activity_main_filters_apply_button_container, "field 'applyButtonContainer'", ViewGroup.class);
        applyButton = view;
        // The debouncing listener ignores taps that arrive before its posted reset runs, so a
        // quick double tap calls onApplyClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onApplyClick();
            }
        });

        target.applyButtonResultsCount = Utils.findRequiredViewAsType(source, ViewIds.sc_activity_main_filters_apply_button_results_count, "field 'applyButtonResultsCount'", TextSwitcher.class);

        Context context = source.getContext();
        // The platform's short animation time, in milliseconds, is read from the source view's
        // resources rather than fixed in code.
        target.defaultShortAnimationDuration = context.getResources().getInteger(android.R.integer.config_shortAnimTime);

    }
}
