/*
 * Sends view-holder lifecycle events to an adapter. The position goes along when the adapter
 * implements one of the position-aware interfaces; otherwise the stock RecyclerView.Adapter
 * callback gets only the holder. Attach, detach and failed-to-recycle test for HolderEventAdapter,
 * while recycle tests for NestedAdapter.
 */
package recycler.ext;

import androidx.recyclerview.widget.RecyclerView;

import adapters.HolderEventAdapter;
import adapters.NestedAdapter;

public class AdapterDispatcher {

    public static void dispatchViewAttached(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        // A HolderEventAdapter gets only its own callback; the stock onViewAttachedToWindow is not
        // called for it here.
        if (adapter instanceof HolderEventAdapter) {
            ((HolderEventAdapter) adapter).onHolderAttached(holder, position);
        } else {
            adapter.onViewAttachedToWindow(holder);
        }
    }

    public static void dispatchViewDetached(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        if (adapter instanceof HolderEventAdapter) {
            ((HolderEventAdapter) adapter).onHolderDetached(holder, position);
        } else {
            adapter.onViewDetachedFromWindow(holder);
        }
    }

    public static void dispatchViewRecycled(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        if (adapter instanceof NestedAdapter) {
            ((NestedAdapter) adapter).onHolderRecycled(holder, position);
        } else {
            adapter.onViewRecycled(holder);
        }
    }

    /**
     * The adapter's answer is returned as is; in the stock contract true means RecyclerView may
     * recycle the holder anyway.
     */
    public static boolean dispatchFailedToRecycle(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        if (adapter instanceof HolderEventAdapter) {
            return ((HolderEventAdapter) adapter).onHolderFailedToRecycle(holder, position);
        } else {
            return adapter.onFailedToRecycleView(holder);
        }
    }
}
