package recycler.ext;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemState;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder;

/**
 * Keeps the expand state flags on the holder itself. Both accessors go straight to the
 * ExpandableItemState instance.
 */
public abstract class ExpandableViewHolder extends RecyclerView.ViewHolder implements ExpandableItemViewHolder {
    private final ExpandableItemState expansionState = new ExpandableItemState();

    public ExpandableViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setExpandStateFlags(int expandState) {
        expansionState.setFlags(expandState);
    }

    @Override
    public int getExpandStateFlags() {
        return expansionState.getFlags();
    }
}
