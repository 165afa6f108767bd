/*
 * Shows the sorting options as a modal drop-down whose entries come from an injected
 * SortingOptionsProvider, read once in the constructor. The caller sets an anchor view and calls
 * updateOffsets to centre the popup over a given view. It calls selectOption or setSelection to
 * mark the current option in both the list and the SortingAdapter. Clicking an option that is not
 * already selected reports it to the listener, and every click dismisses the popup.
 */
package com.stepstone.base.screen.searchresult.fragment.list.component.sorting;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;

import java.util.List;

import javax.inject.Inject;

import resources.Dimens;
import app.resources10.LayoutIds;
import app.scope2.ScopeManager;
import sorting.SortingOption;
import sorting.SortingOptionsProvider;
import androidx.core.util.Preconditions;

public class SCSortingPopupMenu extends ListPopupWindow {

    private final Context context;
    @Inject SortingOptionsProvider sortingOptionsProvider;
    private final SortingAdapter adapter;
    private final List<SortingOption> sortingOptions;

    public SCSortingPopupMenu(Context context) {
        super(context);
        this.context = context;
        // Must run before the options are read, because sortingOptionsProvider stays null until
        // injection fills it.
        ScopeManager.injectApplication(this);
        sortingOptions = sortingOptionsProvider.getSortingOptions();
        setModal(true);
        setContentWidth(getMenuWidth());
        setPromptView(View.inflate(context, LayoutIds.sc_layout_sorting_menu_header, null));
        // The adapter gets the same list the click handler indexes, so a clicked position maps
        // directly to sortingOptions.get(position).
        adapter = new SortingAdapter(sortingOptions);
        setAdapter(adapter);
        setOnItemClickListener(this::onItemClick);
    }

    /**
     * The anchor view must already be set, since calculateHorizontalOffset fails its precondition
     * check without it.
     */
    public void updateOffsets(@NonNull View dropDownAnchorView) {
        setHorizontalOffset(calculateHorizontalOffset(dropDownAnchorView));
        setVerticalOffset(context.getResources().getDimensionPixelOffset(Dimens.sc_sorting_menu_vertical_offset));
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        adapter.setSelectedPosition(position);
    }

    private int calculateHorizontalOffset(@NonNull View anchorView) {
        /* centers the popup horizontally over the given anchor view */
        int popupWidth = getMenuWidth();
        // Example: an anchor 400 px wide and a 200 px menu give 100, and a background left padding
        // of 8 leaves 92. With the drop-down anchor at x=50 and the given view at x=150, the last
        // step yields 92 - (50 - 150) = 192.
        int horizontalOffset = (anchorView.getWidth() / 2) - (popupWidth / 2);
        final Drawable popupBackground = getBackground();
        if (popupBackground != null) {
            /* the background padding (e.g. a shadow) shifts the popup content, so we take this space into account */
            Rect shadowPaddingRect = new Rect();
            popupBackground.getPadding(shadowPaddingRect);
            horizontalOffset -= shadowPaddingRect.left;
        }
        /* the horizontal pixel offset in this case is the difference between the view origin X and the anchor origin X */
        View dropDownAnchorView = Preconditions.checkNotNull(
                getAnchorView(),
                "Anchor view must be set before calculating offset!"
        );
        int[] anchorViewViewPosition = new int[2];
        anchorView.getLocationInWindow(anchorViewViewPosition);
        int[] dropDownAnchorViewPosition = new int[2];
        dropDownAnchorView.getLocationInWindow(dropDownAnchorViewPosition);
        horizontalOffset -= (dropDownAnchorViewPosition[0] - anchorViewViewPosition[0]);
        return horizontalOffset;
    }

    private void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Clicking the option already marked selected reports nothing, and with no listener set
        // the click only dismisses the popup.
        if (sortingListener != null && !adapter.isSelected(position)) {
            sortingListener.onSortingSelected(sortingOptions.get(position));
        }
        dismiss();
    }

    private int getMenuWidth() {
        return context.getResources().getDimensionPixelSize(Dimens.sc_sorting_menu_width);
    }

    private OnSortingSelectedListener sortingListener;

    public void setOnSortingSelectedListener(OnSortingSelectedListener listener) {
        sortingListener = listener;
    }

    public void selectOption(SortingOption option) {
        // An option missing from the list gives indexOf -1, which is passed on to setSelection as
        // it is.
        setSelection(sortingOptions.indexOf(option));
    }

    public interface OnSortingSelectedListener {
        /**
         * called when sorting option has been freshly selected
         * @param option selected option
         */
        void onSortingSelected(SortingOption option);
    }
}
