/*
 * Row holder for the recent-search header: create inflates the header layout with attachToRoot
 * false, since RecyclerView adds the row itself, and wraps the view.
 */
package app.recentsearch.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resources10.LayoutIds;

public class RecentSearchHeaderHolder extends RecyclerView.ViewHolder {

    public static RecentSearchHeaderHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.sc_item_recent_search_header, parent, false);
        return new RecentSearchHeaderHolder(view);
    }

    public RecentSearchHeaderHolder(View itemView) {
        super(itemView);
    }
}
