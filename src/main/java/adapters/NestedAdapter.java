/*
 * A caller passes an UnwrapResult to unwrapPosition and reads back one level: the child adapter,
 * its local position and its tag, one level per call.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter made of child adapters: it maps one of its positions to a child adapter and the
 * position local to that child.
 */
public interface NestedAdapter {

    /**
     * Fills {@code result} with the child adapter, its local position and the tag of that level.
     */
    void unwrapPosition(UnwrapResult result, int position);

    void onHolderRecycled(RecyclerView.ViewHolder holder, int position);
}
