/*
 * Base for expandable-list adapters whose rows are created and bound only through the
 * ExpandableItemAdapter group and child methods. The plain RecyclerView.Adapter entry points are
 * final stubs. The interface variants that carry payloads or callback data forward to shorter
 * overloads, so subclasses override the short forms.
 */
package recycler.ext;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemAdapter;

import java.util.List;

/**
 * Adapter that stubs out the plain RecyclerView.Adapter contract and takes its items through the
 * group and child methods of ExpandableItemAdapter instead.
 */
public abstract class ExpandableAdapter<GroupVH extends RecyclerView.ViewHolder, ChildVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ExpandableItemAdapter<GroupVH, ChildVH> {

    /**
     * Final and throwing, so code that drives this adapter as a plain RecyclerView adapter fails
     * at once instead of creating holders.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Zero items, plus the fixed view type and id below, keep this adapter empty when used as a
     * plain adapter; the id -1 equals RecyclerView.NO_ID.
     */
    @Override
    public final int getItemCount() {
        return 0;
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return 0;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 0;
    }

    /**
     * Groups start collapsed unless a subclass overrides this.
     */
    @Override
    public boolean getInitialGroupExpandedState(int groupPosition) {
        return false;
    }

    @Override
    public void onBindGroupViewHolder(GroupVH holder, int position, int expandState, List<Object> payloads) {
        // Payloads are dropped, so a partial rebind becomes a full onBindGroupViewHolder call.
        onBindGroupViewHolder(holder, position, expandState);
    }

    @Override
    public void onBindChildViewHolder(ChildVH holder, int groupPosition, int childPosition, int expandState, List<Object> payloads) {
        onBindChildViewHolder(holder, groupPosition, childPosition, expandState);
    }

    /**
     * callbackData is dropped, so only the two-argument hook sees the request.
     */
    @Override
    public boolean onHookGroupExpand(int groupPosition, boolean isAlreadyExpanded, Object callbackData) {
        return onHookGroupExpand(groupPosition, isAlreadyExpanded);
    }

    @Override
    public boolean onHookGroupCollapse(int groupPosition, boolean isAlreadyExpanded, Object callbackData) {
        return onHookGroupCollapse(groupPosition, isAlreadyExpanded);
    }

    /**
     * Both default hooks return true for every group.
     */
    public boolean onHookGroupExpand(int groupPosition, boolean isAlreadyExpanded) {
        return true;
    }

    public boolean onHookGroupCollapse(int groupPosition, boolean isAlreadyExpanded) {
        return true;
    }

    @Override
    public final int getItemViewType(int i) {
        return 0;
    }

    @Override
    public final long getItemId(int i) {
        return -1;
    }
}
