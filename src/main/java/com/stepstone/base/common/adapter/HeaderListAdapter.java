package com.stepstone.base.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose backing list holds the header at index 0, followed by the real items.
 */
public abstract class HeaderListAdapter<T, V> extends BaseListAdapter<T, ItemHolder<V>> implements AdapterView.OnItemClickListener {

    protected final T header;

    // region Header management

    public HeaderListAdapter(final T header, final int itemLayoutId) {
        super(new ArrayList<>(), itemLayoutId);
        this.header = header;
    }

    @Override
    public List<T> getItems() {
        // With only the header present (size 1), the header itself is returned; a sublist view is
        // returned otherwise, so writes reach the backing list.
        List<T> itemList = super.getItems();
        int size = itemList.size();

        // remove first element when header is present
        if (size > 1) {
            itemList = itemList.subList(1, size);
        }

        return itemList;
    }

    /**
     * Set list of items. Subclasses set the list with header as first element.
     *
     * @param items list of items
     */
    @Override
    public abstract void setItems(List<T> items);

    /**
     * Lets subclasses store the header-prefixed list, bypassing their own setItems override.
     */
    protected void applyItems(List<T> items) {
        super.setItems(items);
    }

    // endregion

    // region Holder management

    @Override
    protected ItemHolder<V> createHolder(View view) {
        return new ItemHolder<>(view);
    }

    @Override
    protected abstract void bindHolder(final ItemHolder<V> holder, final T item, final Context context, final int position);

    // endregion

    // region Selection management

    public abstract List<T> getSelectedItems();

    public abstract void setSelectedItems(List<T> items);

    // endregion
}
