/*
 * Helpers that find the holder under a touch point and read a position only when the layout and
 * adapter positions agree.
 */
package recycler.ext;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtils {

    public static RecyclerView.ViewHolder findChildViewHolderAt(RecyclerView recyclerView, float x, float y) {
        View child = recyclerView.findChildViewUnder(x, y);
        if (child != null) {
            return recyclerView.getChildViewHolder(child);
        } else {
            return null;
        }
    }

    /**
     * For example, layout position 3 with adapter position 4 gives NO_POSITION.
     */
    public static int getValidPosition(RecyclerView.ViewHolder vh) {
        int pos = vh.getLayoutPosition();
        return pos == vh.getAdapterPosition() ? pos : RecyclerView.NO_POSITION;
    }
}
