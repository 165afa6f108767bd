/*
 * Declares holder callbacks that take the position along with the holder, whereas
 * RecyclerView.Adapter's own attach, detach and failed-recycle callbacks take only the holder.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter that wants holder attach, detach and failed-recycle events together with the position.
 */
public interface HolderEventAdapter {

    void onHolderAttached(RecyclerView.ViewHolder holder, int position);

    void onHolderDetached(RecyclerView.ViewHolder holder, int position);

    boolean onHolderFailedToRecycle(RecyclerView.ViewHolder holder, int position);
}
