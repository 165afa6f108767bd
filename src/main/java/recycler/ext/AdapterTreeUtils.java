package recycler.ext;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

import androidx.recyclerview.widget.RecyclerView;

import adapters.AdapterLevel;
import adapters.DelegatingAdapter;
import adapters.LevelVisitor;
import adapters.NestedAdapter;
import adapters.UnwrapResult;

public class AdapterTreeUtils {

    /**
     * Follows the DelegatingAdapter chain until an adapter is an instance of type. Returns null
     * when the chain ends without a match.
     */
    public static <T> T findAdapterOfType(RecyclerView.Adapter adapter, Class<T> type) {
        T result = null;
        if (type.isInstance(adapter)) {
            result = type.cast(adapter);
        } else if (adapter instanceof DelegatingAdapter) {
            result = findAdapterOfType(((DelegatingAdapter) adapter).getDelegate(), type);
        }
        return result;
    }

    /**
     * Returns position in {@code target} adapter for given position in {@code source} adapter,
     * or {@code NO_POSITION} if it cannot be resolved.
     *
     * @param source           source adapter
     * @param target           target adapter
     * @param position         position in source adapter
     * @return position in target adapter
     */
    public static int traverseTo(RecyclerView.Adapter source, RecyclerView.Adapter target, int position) {
        return traverseTo(source, target, null, position, null);
    }

    /**
     * Returns position in {@code target} adapter for given position in {@code source} adapter,
     * or {@code NO_POSITION} if it cannot be resolved.
     *
     * @param source           source adapter
     * @param target           target adapter
     * @param targetViewType   optional: expected tag of the last visited level
     * @param position         position in source adapter
     * @param levelVisitor     optional: notified about each level visited, cleared when no position is found
     * @return position in target adapter
     */
    public static int traverseTo(RecyclerView.Adapter source, RecyclerView.Adapter target, Object targetViewType, int position, LevelVisitor levelVisitor) {
        Object viewType = null;
        UnwrapResult next = new UnwrapResult();

        if (levelVisitor != null) {
            // Cleared first, so the visitor never keeps levels from an earlier call, even on the
            // early return below.
            levelVisitor.clear();
        }

        if (source == null) {
            return NO_POSITION;
        }

        if (levelVisitor != null) {
            levelVisitor.visitRoot(new AdapterLevel(source, null));
        }

        while (position != NO_POSITION) {
            // Checked before the NestedAdapter test, so a target that is itself nested stops the
            // walk here.
            if (source == target) {
                break;
            }

            if (!(source instanceof NestedAdapter)) {
                // Leaf reached. With no target the leaf position is the result; with a target the
                // lookup has failed.
                if (target != null) {
                    position = NO_POSITION;
                }
                break;
            }

            NestedAdapter hierarchyAdapter = (NestedAdapter) source;

            next.reset();
            // Fills next with the child adapter, the position local to it, and the tag for that
            // level.
            hierarchyAdapter.unwrapPosition(next, position);
            position = next.position;
            viewType = next.tag;

            if (next.isValid() && levelVisitor != null) {
                levelVisitor.visitLevel(next);
            }

            // A null child adapter ends the walk with source still at the last nested adapter.
            if (next.adapter == null) {
                break;
            } else {
                source = next.adapter;
            }
        }
        // Also catches the loop ending early because a level returned NO_POSITION.
        if (target != null && source != target) {
            position = NO_POSITION;
        }

        // Compared by reference, so the tag must be the same object as targetViewType.
        if (targetViewType != null && viewType != targetViewType) {
            position = NO_POSITION;
        }

        if (position == NO_POSITION && levelVisitor != null) {
            // A failed lookup leaves the visitor empty rather than holding a partial path.
            levelVisitor.clear();
        }
        return position;
    }
}
