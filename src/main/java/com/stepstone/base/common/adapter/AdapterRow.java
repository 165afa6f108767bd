/*
 * Base for one row of a list whose rows may differ in layout and item type. Each row holds a
 * non-zero layout resource and a non-null item. inflateView either inflates that layout or reuses
 * a recycled view, gets or creates the holder, and binds the item into it. Subclasses supply
 * createHolder, bindHolder and a view type.
 */
package com.stepstone.base.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class AdapterRow<HOLDER, ITEM> {

    private ITEM item;

    private int layoutId;

    protected AdapterRow(final int layoutId, final ITEM item) {
        // Both checks run before any field is set, so a constructed row always has a layout to
        // inflate and an item to bind.
        if (layoutId == 0) {
            throw new IllegalArgumentException("itemLayoutId can't be 0");
        }
        if (item == null) {
            throw new IllegalArgumentException("item can't be null");
        }

        this.layoutId = layoutId;
        this.item = item;
    }

    public View inflateView(View convertView, final ViewGroup parent /* Parent needed to inflate the view in the correct way.*/) {
        final Context context = parent.getContext();
        HOLDER holder;

        //make new one if needed
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            //create holder
            holder = createHolder(convertView);
        } else {
            // The unchecked cast assumes convertView was tagged by an earlier inflateView with a
            // holder of this HOLDER type.
            holder = (HOLDER) convertView.getTag();
        }

        bindHolder(holder, item, context);
        // Storing the holder on the view lets the next reuse of this view skip createHolder.
        convertView.setTag(holder);
        return convertView;
    }

    protected abstract HOLDER createHolder(View view);

    protected abstract void bindHolder(final HOLDER holder, final ITEM item, final Context context);

    public abstract int getViewType();

    public boolean isEnabled() {
        return true;
    }

    public ITEM getItem() {
        return item;
    }

}
