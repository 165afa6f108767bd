/*
 * A DividerItemDecoration that gives every item except the last the normal divider offset, so no
 * gap is added after the final row.
 */
package com.stepstone.base.common.component;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class SCSkipLastDividerDecoration extends DividerItemDecoration {

    public SCSkipLastDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // No offset for the last item, so no divider follows it
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            // Example: with 5 items, position 4 equals 5 - 1 and returns early, leaving outRect as
            // RecyclerView passed it.
            return;
        }
        // Every other position gets the parent's offset for the divider size.
        super.getItemOffsets(outRect, view, parent, state);
    }
}
