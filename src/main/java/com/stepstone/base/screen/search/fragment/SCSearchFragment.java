/*
 * Runs the job search screen: a search form component above a list of recent searches and fixed
 * action rows. User actions (the search button row, the keyboard's done or next key, a recent
 * search row, a deep link) hand control to a new state object through setState, for example
 * SCPrepareSearchState or SaveSearchInDatabaseState. Public methods such as getSearchCriteria,
 * updateCriteria, setRecentSearches and finishActivity expose the form, the list and the activity
 * to callers. The list and form are set up once the activity exists, a local broadcast receiver
 * refreshes the language row, and the form state goes into the saved instance state.
 */
package com.stepstone.base.screen.search.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import app.model.SCAutoSuggestModel;
import app.model.SCSearchCriteriaModel;

import app.contracts.DeepLinkParser;

import app.resources10.LayoutIds;
import app.resources10.StringResources;
import app.resources10.ViewIds;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.fragment.ToolbarFragment;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;
import com.stepstone.base.db.model.Criterion;
import com.stepstone.base.db.model.Search;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.screen.search.component.SCSearchFormComponent;
import com.stepstone.base.screen.search.fragment.adapter.SCRecentSearchActionListener;
import com.stepstone.base.screen.search.fragment.adapter.SCRecentSearchListViewType;
import com.stepstone.base.screen.search.fragment.adapter.SCSearchListAdapter;
import com.stepstone.base.screen.search.fragment.state.FinishedSearchState;
import com.stepstone.base.screen.search.fragment.state.SCLoadRecentSearchesState;
import com.stepstone.base.screen.search.fragment.state.SCPrepareSearchState;
import com.stepstone.base.screen.search.fragment.state.SaveSearchInDatabaseState;
import com.stepstone.base.screen.search.fragment.state.SearchFragmentState;
import com.stepstone.base.util.message.SCToastUtil;

import searchform.StateContext;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import repository.AppPreferences;
import repository.ConfigRepository;
import repository.ListingDetailsView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import fragment.factory.ListingFragmentFactory;

public class SCSearchFragment extends ToolbarFragment<SearchFragmentState> implements SCRecentSearchActionListener, StateContext {

    /**
     * Tag naming what started the latest search, set by startSearch and read through
     * getSearchSource; it is null until the first search.
     */
    private String searchSource;

    @BindView(ViewIds.sc_fragment_search_list)
    SCRecyclerView searchListRecyclerView;

    /**
     * Typed with StateContext because setupSearchForm registers this fragment as the form's
     * container.
     */
    @BindView(ViewIds.sc_fragment_search_form_component)
    SCSearchFormComponent<StateContext> searchFormComponent;

    /**
     * Supplies the dialog fragment shown when the change-language row is clicked.
     */
    @Inject
    ListingFragmentFactory settingsFragmentProvider;

    @Inject
    SCToastUtil toastUtil;

    @Inject
    AppPreferences preferencesRepository;

    @Inject
    DeepLinkParser deepLinkingUtil;

    @Inject
    ConfigRepository configRepository;

    /**
     * Receives the entry source whenever the orientation changes.
     */
    @Inject
    ListingDetailsView pageViewTrackingRepository;

    /**
     * Created in setupList, so it is null until onPostActivityCreated has run.
     */
    private SCSearchListAdapter listAdapter;
    /**
     * False until the first onResume, so only later resumes reload recent searches.
     * onActivityResult resets it, so the resume that follows a result does not reload a second
     * time.
     */
    private Boolean resumed = false;

    private void setupList(SCActivity context, Bundle savedInstanceState) {
        // The adapter starts with an empty search list plus the fixed rows; recent searches arrive
        // later through setRecentSearches.
        listAdapter = new SCSearchListAdapter(context, new ArrayList<>(), this, createRecentSearchItems());

        searchListRecyclerView.setNestedScrollingEnabled(false);
        searchListRecyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        searchListRecyclerView.setAdapter(listAdapter);

        setupSearchForm(savedInstanceState);
    }

    private void setupSearchForm(Bundle savedInstanceState) {
        searchFormComponent.setContainer(this);
        searchFormComponent.restoreState(savedInstanceState);
    }

    /**
     * The entry source is kept in the arguments under appEntranceSource, so it survives fragment
     * recreation and is read back in onOrientationChanged.
     */
    public static SCSearchFragment newInstance(String appEntraceSource) {
        Bundle bundle = new Bundle();
        bundle.putString("appEntranceSource", appEntraceSource);

        SCSearchFragment searchFragment = new SCSearchFragment();
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    /**
     * Fixed rows in order: search button, language picker, spacer. When the picker is disabled the
     * language row is dropped, leaving the button at 0 and the spacer at 1.
     */
    private ArrayList<SCRecentSearchListViewType> createRecentSearchItems() {
        ArrayList<SCRecentSearchListViewType> recentSearchListViews =
                new ArrayList<>(
                        Arrays.asList(
                                SCRecentSearchListViewType.RECENT_SEARCH_BUTTON,
                                SCRecentSearchListViewType.RECENT_SEARCH_CHANGE_LANGUAGE,
                                SCRecentSearchListViewType.RECENT_SEARCH_SPACE
                        ));
        if (!configRepository.isLanguagePickerEnabled()) {
            // indexOf returns an int, so the remove(int) overload removes by position; the row is
            // always present because the list was just built with it.
            recentSearchListViews.remove(recentSearchListViews
                    .indexOf(SCRecentSearchListViewType.RECENT_SEARCH_CHANGE_LANGUAGE));
        }

        return recentSearchListViews;
    }

    /**
     * Registered in onPostActivityCreated and unregistered in onPreDestroyView, so it only fires
     * while the view exists.
     */
    private BroadcastReceiver languageChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onLanguageChanged();
        }
    };

    /**
     * Only broadcasts sent through LocalBroadcastManager in this process with exactly this action
     * reach the receiver.
     */
    private void registerLanguageReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.stepstone.base.LANGUAGE_CHANGED_EVENT");
        LocalBroadcastManager.getInstance(getHostActivity()).registerReceiver(languageChangeReceiver, intentFilter);
    }

    /**
     * The form is null once the view bindings are cleared, and then nothing is saved. Otherwise
     * the current criteria go under currentSearch and the form adds its own state.
     */
    private void saveSearchState(Bundle savedState) {
        if (searchFormComponent != null) {
            savedState.putSerializable("currentSearch", getSearchCriteria());
            searchFormComponent.saveState(savedState);
        }
    }

    private void onLanguageChanged() {
        // The row list is rebuilt only to find where the language row sits, so that just that row
        // is redrawn.
        ArrayList<SCRecentSearchListViewType> searchItems = createRecentSearchItems();
        listAdapter.notifyItemChanged(searchItems.indexOf(SCRecentSearchListViewType.RECENT_SEARCH_CHANGE_LANGUAGE));
    }

    private void showUnsupportedLocationToast(String where) {
        // The location name fills the placeholder in the error text.
        String unsupportedLocationText = getResources().getString(StringResources.error_unsupported_location, where);
        toastUtil.showToast(unsupportedLocationText, Toast.LENGTH_LONG);
    }

    /**
     * With criteria locations enabled, a non-empty name must exactly match a known location's
     * name. A match replaces the model's locations; no match shows a toast. An empty name changes
     * nothing. With the feature disabled, the raw name becomes the where text.
     */
    private void applyLocationCriteria(SCSearchCriteriaModel searchCriteriaModel, String where, List<Criterion> locations) {
        if (configRepository.isCriteriaLocationsEnabled()) {
            if (!TextUtils.isEmpty(where)) {
                List<Criterion> findLocations = findLocations(Collections.singletonList(where), locations);
                if (findLocations.size() > 0) {
                    searchCriteriaModel.replaceLocations(SearchFilter.fromFilterItemDtoList(findLocations));
                } else {
                    showUnsupportedLocationToast(where);
                }
            }
        } else {
            searchCriteriaModel.setWhere(where);
        }
    }

    /**
     * Indexes the known locations by name, then keeps the requested names in order and logs each
     * one with no match. A later duplicate name in locationsDb overwrites an earlier one in the
     * map.
     */
    private List<Criterion> findLocations(List<String> locationNames, List<Criterion> locationsDb) {
        List<Criterion> locations = new ArrayList<>();
        Map<String, Criterion> locationMap = new HashMap<>();

        for (Criterion locationsDbItem : locationsDb) {
            locationMap.put(locationsDbItem.getName(), locationsDbItem);
        }

        for (String locationName : locationNames) {
            if (locationMap.containsKey(locationName)) {
                locations.add(locationMap.get(locationName));
            } else {
                trackerManager.trackLogMessage("SCSearchFragment#fetchLocationCriteria, not supported location name : " + locationName);
            }
        }

        return locations;
    }

    /**
     * Same lookup as findLocations, keyed by server id. For example, ids ["7","99"] where only 7
     * is known give one sector and one log line.
     */
    private List<Criterion> findSectors(List<String> sectorServerIds, List<Criterion> sectorsDb) {
        List<Criterion> sectors = new ArrayList<>();
        Map<String, Criterion> sectorMap = new HashMap<>();

        for (Criterion sectorItem : sectorsDb) {
            sectorMap.put(sectorItem.getServerId(), sectorItem);
        }

        for (String sectorServerId : sectorServerIds) {
            if (sectorMap.containsKey(sectorServerId)) {
                sectors.add(sectorMap.get(sectorServerId));
            } else {
                trackerManager.trackLogMessage("SCSearchFragment#convertSectors, not supported sector id : " + sectorServerId);
            }
        }

        return sectors;
    }

    // start search of job listings
    public void startSearch(String searchSource) {
        // Stored before setState, so the value is already current when the new state starts.
        this.searchSource = searchSource;

        setState(new SCPrepareSearchState());
    }

    /**
     * Builds fresh criteria from the link: the keyword from getFragment, the location name from
     * getScheme, the radius from getSourceCode and the sector ids from getPathSegments. Unknown
     * sector ids are dropped. The location is then applied, the form filled, and a search started
     * with the MobileAppAppIndexing source.
     */
    public void handleDeepLink(Uri deeplink, List<Criterion> sectorCriteria, List<Criterion> locationCriteria) {

        String jobProfile = deepLinkingUtil.getFragment(deeplink);
        String where = deepLinkingUtil.getScheme(deeplink);
        int radius = deepLinkingUtil.getSourceCode(deeplink);
        List<String> selectedSectorIdList = deepLinkingUtil.getPathSegments(deeplink);

        List<Criterion> selectedSectorList = findSectors(selectedSectorIdList, sectorCriteria);
        List<SearchFilter> selectedSectorListV = SearchFilter.fromFilterItemDtoList(selectedSectorList);

        SCSearchCriteriaModel searchCriteriaModel = new SCSearchCriteriaModel(
                new SCAutoSuggestModel(jobProfile),
                "",
                radius,
                0L,
                selectedSectorListV
        );

        // Runs after the model is built, because it either replaces the model's locations or sets
        // its where text.
        applyLocationCriteria(searchCriteriaModel, where, locationCriteria);

        // The form receives the link's criteria before startSearch, so the search starts from
        // them.
        searchFormComponent.applySearchCriteria(searchCriteriaModel);

        startSearch("MobileAppAppIndexing");
    }

    @Override
    public void onItemClick(View view, int position) {
        // The search button row starts the form's search; a recent search row runs that search.
        if (listAdapter.getItemViewType(position) == SCRecentSearchListViewType.RECENT_SEARCH_BUTTON.getViewTypeId()) {
            startSearch("MobileAppSearchBar");
        } else {
            // Non-button rows share the long-click path, which does nothing when the row holds no
            // recent search.
            onItemLongClick(view, position);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
        Search search = listAdapter.getRecentSearch(position);
        if (search == null) {
            return;
        }

        setState(new SaveSearchInDatabaseState(search, "MobileAppRecentSearches"));
    }

    @Override
    protected void onPreDestroyView() {
        setState(new FinishedSearchState());
        super.onPreDestroyView();
        LocalBroadcastManager.getInstance(getHostActivity()).unregisterReceiver(languageChangeReceiver);
    }

    @Override
    protected void onPostActivityCreated(Bundle savedInstanceState) {
        // The list and form need the host activity, so setup waits until it exists; the restored
        // bundle goes to both the form and the recent-search state.
        setupList(getHostActivity(), savedInstanceState);
        setState(new SCLoadRecentSearchesState(savedInstanceState, false));
        registerLanguageReceiver();
    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.sc_fragment_search;
    }

    @Override
    protected void onOrientationChanged() {
        // Reads the entry source stored by newInstance; it is null when the key is absent.
        pageViewTrackingRepository.showApplyUrl(getArguments().getString("appEntranceSource", null));

    }

    @Override
    public void onChangeLanguageClick(int position) {
        settingsFragmentProvider.createDefaultFragment()
                .show(getHostActivity().getSupportFragmentManager(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 3 reloads recent searches; 29 goes only to the form; 16 and 17 go to the form
        // and then to the current state; any other code goes to the superclass.
        if (requestCode == 3) {
            setState(new SCLoadRecentSearchesState(null, true));
        } else if (requestCode == 29) {
            searchFormComponent.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 16
                || requestCode == 17) {
            searchFormComponent.onActivityResult(requestCode, resultCode, data);
            stateHolder.getState().onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (resumed) {
            setState(new SCLoadRecentSearchesState(null, true));
        } else {
            resumed = true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        saveSearchState(outState);
        super.onSaveInstanceState(outState);
    }

    public void finishActivity() {
        Activity activity = getHostActivity();
        // Nothing happens when there is no host activity.
        if (activity != null) {
            activity.finish();
        }
    }

    public void updateCriteria(SCSearchCriteriaModel searchCriteria) {
        searchFormComponent.applySearchCriteria(searchCriteria);
        // Every row is redrawn after the form takes the new criteria.
        listAdapter.notifyDataSetChanged();
    }

    public void setKeywordCriteria(String searchAllPositionText) {
        SCSearchCriteriaModel searchModel = new SCSearchCriteriaModel(new SCAutoSuggestModel(searchAllPositionText));
        searchFormComponent.applySearchCriteria(searchModel);
    }

    public SCSearchCriteriaModel getSearchCriteria() {
        return searchFormComponent.getSearchCriteriaModel();
    }

    public String getSearchSource() {
        return searchSource;
    }

    public boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done and next both start a search. True is returned for every action, so the editor
        // treats each action as handled.
        if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_NEXT)) {
            startSearch("MobileAppSearchBar");
        }
        return true;
    }

    public void setRecentSearches(List<Search> searches) {
        listAdapter.setItems(searches);
    }

    @Override
    public boolean canRemoveItem() {
        // Items can be removed only once the current state reports that it has finished.
        return stateHolder.getState().isFinished();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return handleEditorAction(v, actionId, event);
    }
}
