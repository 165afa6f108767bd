/*
 * A mutable holder that unwrapPosition fills; reset brings it back to the empty state so one
 * instance can serve many steps.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One step down a nested adapter: the child adapter, the position in it and the tag of the level.
 */
public class UnwrapResult {

    public RecyclerView.Adapter adapter;

    public int position = RecyclerView.NO_POSITION;

    public Object tag;

    public void reset() {
        adapter = null;
        position = RecyclerView.NO_POSITION;
        tag = null;
    }

    /**
     * Needs both an adapter and a position; the tag may stay null. A new or reset result is
     * invalid.
     */
    public boolean isValid() {
        return adapter != null && position != RecyclerView.NO_POSITION;
    }
}
