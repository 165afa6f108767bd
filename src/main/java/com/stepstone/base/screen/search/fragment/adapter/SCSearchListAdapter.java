/*
 * Adapts a list of saved searches to a RecyclerView, with a run of header rows above them.
 * Positions below the header count map to entries of the header list, and the rest map to searches
 * shifted down by that count; the final position gets its own view type. setItems adds or drops
 * the recent-searches header when the list changes between empty and non-empty. onBindViewHolder
 * stores each position in the row's tag, so holders can report it back through the listener.
 */
package com.stepstone.base.screen.search.fragment.adapter;

import static com.stepstone.base.screen.search.fragment.adapter.SCRecentSearchListViewType.RECENT_SEARCH_CHANGE_LANGUAGE;
import static com.stepstone.base.screen.search.fragment.adapter.SCRecentSearchListViewType.RECENT_SEARCH_ITEM;
import static com.stepstone.base.screen.search.fragment.adapter.SCRecentSearchListViewType.RECENT_SEARCH_ITEM_LAST_POSITION;
import static com.stepstone.base.screen.search.fragment.adapter.SCRecentSearchListViewType.fromViewTypeId;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stepstone.base.common.adapter.RecyclerListAdapter;
import com.stepstone.base.db.model.Search;
import com.stepstone.base.screen.search.fragment.adapter.viewholder.RecentSearchBottomViewHolder;
import com.stepstone.base.screen.search.fragment.adapter.viewholder.SCRecentSearchChangeLanguageViewHolder;
import com.stepstone.base.screen.search.fragment.adapter.viewholder.SCRecentSearchItemViewHolder;
import com.stepstone.base.util.SCLocaleUtil;

import app.scope2.ScopeManager;
import repository.AppPreferences;

import java.util.List;

import javax.inject.Inject;

public class SCSearchListAdapter extends RecyclerListAdapter<Search, RecyclerView.ViewHolder> {

    @Inject
    SCLocaleUtil localeUtil;
    @Inject
    AppPreferences preferencesRepository;

    private final Activity activity;
    private SCRecentSearchActionListener listener = SCRecentSearchActionListener.NO_OP_LISTENER;

    /**
     * The caller's list is kept, not copied, so addHeader and removeHeader change it in place and
     * the caller sees those changes.
     */
    private List<SCRecentSearchListViewType> headers;

    public SCSearchListAdapter(Activity activity, List<Search> items, SCRecentSearchActionListener listener,
                               List<SCRecentSearchListViewType> recentSearchHeaderViewTypeList) {
        super(items);
        // Fills localeUtil and preferencesRepository through the activity scope; both must be set
        // before any change-language row binds.
        ScopeManager.injectActivity(this, activity);
        this.activity = activity;
        this.listener = listener;
        this.headers = recentSearchHeaderViewTypeList;
    }

    private void addRecentSearchesHeader() {
        if (super.getItemCount() > 0) {
            this.addHeader(SCRecentSearchListViewType.RECENT_SEARCHES_HEADER);
        }
    }

    private SCRecentSearchListViewType resolveViewType(int position) {
        if (getHeaderCount() > 0 && position < getHeaderCount()) {
            return getHeader(position);
        }

        SCRecentSearchListViewType result = null;
        // getItemCount here includes headers, so this test holds for any position inside the list;
        // with one header and three searches, positions 1 to 3 pass. Null is returned when nothing
        // matches.
        if (getItemCount() > 0 && (position - getHeaderCount() < getItemCount())) {
            result = RECENT_SEARCH_ITEM;

            // Compares against the total count, so the last row overall (position 3 in that
            // example) becomes RECENT_SEARCH_ITEM_LAST_POSITION.
            if (super.getItemCount() > 0 && position == (getItemCount() - 1)) {
                result = RECENT_SEARCH_ITEM_LAST_POSITION;
            }
        }

        return result;
    }

    private void removeRecentSearchesHeader() {
        if (super.getItemCount() == 0) {
            this.removeHeader(SCRecentSearchListViewType.RECENT_SEARCHES_HEADER);
        }
    }

    @Override
    public void setItems(List<Search> recentSearches) {
        // Captured before super.setItems replaces the list, so the header logic can tell an
        // empty-to-filled change from a filled-to-empty one. Each helper then checks the new
        // count, so empty-to-empty and filled-to-filled changes leave the headers alone.
        int oldItemCount = super.getItemCount();
        super.setItems(recentSearches);
        if (oldItemCount == 0) {
            addRecentSearchesHeader();
        } else {
            removeRecentSearchesHeader();
        }
    }

    public void addHeader(SCRecentSearchListViewType viewType) {
        headers.add(viewType);
        // The header is appended before notifying, which lets notifyHeaderInserted's bound check
        // accept the new last index.
        notifyHeaderInserted(headers.size() - 1);
    }

    /**
     * Notifies that a header has been added.
     *
     * @param position of the changed header
     */
    public final void notifyHeaderInserted(int position) {

        // header count is already set
        int headerCount = getHeaderCount();

        // With two headers after an add, only positions 0 and 1 pass.
        if (position < 0 || position >= headerCount) {
            throw new IndexOutOfBoundsException(
                    "The given position " + position + " is not within the position bounds for header items [0 - " + --headerCount + "].");
        }

        notifyItemInserted(position);
    }

    /**
     * Notifies that a header has been removed.
     *
     * @param position of the changed header
     */
    public void notifyHeaderRemoved(int position) {
        // Runs after the header is removed, so the count has already dropped. The check uses
        // greater-than, so removing the last of two headers (index 1) still passes with a count of
        // 1.
        if (position < 0 || position > getHeaderCount()) {
            throw new IndexOutOfBoundsException(
                    "The given position " + position + " is not within the position bounds for header items [0 - " + (getHeaderCount() - 1) + "].");
        }

        notifyItemRemoved(position);
    }

    public boolean removeHeader(SCRecentSearchListViewType viewType) {
        int position = headers.indexOf(viewType);

        if (position < 0) {
            return false;
        }

        headers.remove(position);
        notifyHeaderRemoved(position);
        return true;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The tag carries the adapter position, which holders such as the change-language one read
        // when a click happens.
        holder.itemView.setTag(position);

        if (holder.getItemViewType() == RECENT_SEARCH_ITEM.getViewTypeId()) {
            SCRecentSearchItemViewHolder recentSearchItemViewHolder = (SCRecentSearchItemViewHolder) holder;
            // getRecentSearch subtracts the header count, so with one header, position 1 reads
            // search 0.
            recentSearchItemViewHolder.bind(getRecentSearch(position));
        } else if (holder.getItemViewType() == RECENT_SEARCH_ITEM_LAST_POSITION.getViewTypeId()) {
            RecentSearchBottomViewHolder recentSearchBottomViewHolder = (RecentSearchBottomViewHolder) holder;
            recentSearchBottomViewHolder.bind(getRecentSearch(position));
        } else if (holder.getItemViewType() == RECENT_SEARCH_CHANGE_LANGUAGE.getViewTypeId()){
            SCRecentSearchChangeLanguageViewHolder recentSearchChangeLanguageViewHolder =
                    (SCRecentSearchChangeLanguageViewHolder) holder;
            recentSearchChangeLanguageViewHolder.languageChangeView.setLanguageText(getLanguageName());
        }

    }

    private String getLanguageName(){
        // Looks up the display name for the language code stored in preferences.
        return localeUtil.getLanguageByCode(preferencesRepository.getLanguage()).getName();
    }

    private int getHeaderCount() {
        return headers.size();
    }

    protected SCRecentSearchListViewType getHeader(int position) {
        return headers.get(position);
    }

    public Search getRecentSearch(int position) {
        return super.getItem(position - getHeaderCount());
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + getHeaderCount();
    }

    @Override
    public int getItemViewType(int position) {
        SCRecentSearchListViewType viewType = resolveViewType(position);
        return viewType.getViewTypeId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return fromViewTypeId(viewType).createViewHolder(viewGroup, activity, listener);
    }
}
