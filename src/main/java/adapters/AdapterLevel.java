/*
 * Holds a fixed pair of adapter and tag; LevelVisitor builds one for each level it records, from
 * the root down.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One level of an adapter tree: the adapter and the tag it was reached with.
 */
public class AdapterLevel {

    public final RecyclerView.Adapter adapter;

    public final Object tag;

    public AdapterLevel(RecyclerView.Adapter adapter, Object tag) {
        this.adapter = adapter;
        this.tag = tag;
    }
}
