/*
 * Shows either this list or a separate empty-state view, depending on whether the adapter has any
 * items. One observer is moved from the old adapter to the new one on each setAdapter or
 * swapAdapter call, and it re-runs the visibility check when the data changes.
 */
package com.stepstone.base.common.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SCRecyclerView extends RecyclerView {

    private View emptyView;

    /**
     * Range-changed and moved events are not handled, since they keep the item count as it was.
     */
    private final AdapterDataObserver adapterDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyViewVisibility();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            updateEmptyViewVisibility();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            updateEmptyViewVisibility();
        }
    };

    public SCRecyclerView(Context context) {
        super(context);
    }

    public SCRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * With 3 items the empty view goes GONE and the list VISIBLE, and with 0 items the reverse. A
     * null empty view or a null adapter leaves both views untouched.
     */
    private void updateEmptyViewVisibility() {
        if (emptyView != null && getAdapter() != null) {
            if (getAdapter().getItemCount() > 0) {
                emptyView.setVisibility(GONE);
                setVisibility(VISIBLE);
            } else {
                emptyView.setVisibility(VISIBLE);
                setVisibility(GONE);
            }
        }
    }

    /**
     * This runs before the super call, while getAdapter() still returns the old adapter. If it ran
     * after, the old adapter would stay registered and keep notifying this view.
     */
    private void updateAdapterObserver(Adapter newAdapter) {
        Adapter currentAdapter = getAdapter();
        if (currentAdapter != null) {
            currentAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        }

        if (newAdapter != null) {
            newAdapter.registerAdapterDataObserver(adapterDataObserver);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        updateAdapterObserver(adapter);
        super.setAdapter(adapter);

        updateEmptyViewVisibility();

    }

    @Override
    public void swapAdapter(Adapter adapter, boolean removeAndRecycleExistingViews) {
        updateAdapterObserver(adapter);
        super.swapAdapter(adapter, removeAndRecycleExistingViews);

        updateEmptyViewVisibility();
    }

    public View getEmptyView() {
        return emptyView;
    }

    /**
     * The old empty view is hidden first so it does not stay on screen. With a null argument, the
     * list's own visibility is left as it was.
     */
    public void setEmptyView(View emptyView) {
        final View currentEmptyView = this.emptyView;

        if (currentEmptyView != null) {
            currentEmptyView.setVisibility(GONE);
        }

        this.emptyView = emptyView;

        updateEmptyViewVisibility();
    }
}
