/*
 * Row holder for a spacer row in the recent-search list: create inflates the space layout without
 * attaching it, leaving RecyclerView to add the view.
 */
package app.recentsearch.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resources10.LayoutIds;

public class RecentSearchSpaceHolder extends RecyclerView.ViewHolder {

    public static RecentSearchSpaceHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.sc_item_recent_search_space, parent, false);
        return new RecentSearchSpaceHolder(view);
    }

    public RecentSearchSpaceHolder(View itemView) {
        super(itemView);
    }
}
