package recycler.ext;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the expand state flags on the holder itself. Both accessors go straight to the
 * ExpandStateFlags instance.
 */
public abstract class ExpandableViewHolder extends RecyclerView.ViewHolder implements expandable.ExpandStateHolder {
    private final expandable.ExpandStateFlags expansionState = new expandable.ExpandStateFlags();

    public ExpandableViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setExpandState(int expandState) {
        expansionState.setFlags(expandState);
    }

    @Override
    public int getExpandState() {
        return expansionState.getFlags();
    }
}
