/*
 * Shows the search filters in a drawer on the end edge and returns the user's selection to the
 * caller. onCreate reads the extras, creates an SCMainFiltersPresenter and binds to the filters
 * service, and once the binder arrives the presenter restores the filters. Each change in the list
 * flows through onFiltersChanged to the presenter and resubmits countCriteria. The view methods it
 * implements update the progress bar, list, snackbar, results count and apply button. Applying or
 * pressing back closes the drawer, and the drawer's close callback then finishes the activity.
 */
package com.stepstone.base.screen.filters;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;

import app.model.SCSearchCriteriaModel;

import com.google.android.material.snackbar.Snackbar;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.stepstone.base.api.SearchQuery;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.screen.filters.adapter.SCMainFiltersAdapter;
import com.stepstone.base.screen.filters.presenter.SCMainFiltersPresenter;
import com.stepstone.base.service.SCFiltersService;
import com.stepstone.base.service.filters.factory.SCFiltersServiceConnectorFactory;
import com.stepstone.base.service.BinderConsumer;
import com.stepstone.base.util.NumberUtil;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.pageview.SCFiltersMenuPageView;
import com.stepstone.base.util.message.SCMessage;

import app.service.binding.FiltersServiceBinder;
import app.scope2.ScopeManager;
import com.stepstone.base.util.message.SCNotificationUtil;

import app.resources10.AnimationResources;
import app.resources10.ColorResources;
import app.resources6.LayoutResources;
import app.resources6.MenuResources;
import app.resources6.PluralResources;
import app.resources10.StringResources;
import filterresources.ViewIds;

import recycler.animation.CustomItemAnimator;
import ui.animation.SlideDownTransition;

import ui.SCMainFiltersView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Serves at once as the presenter's view, the adapter's change listener and the consumer of the
 * filters service binder.
 */
public class SCMainFiltersActivity extends SCActivity implements SCMainFiltersView, SCMainFiltersAdapter.OnFiltersChangedListener, BinderConsumer<SCFiltersService.FiltersBinder> {

    // View bindings
    @BindView(ViewIds.sc_activity_main_filters_recycler_view)
    protected SCRecyclerView recyclerView;
    @BindView(ViewIds.sc_activity_main_filters_sub_header)
    protected TextView subHeader;
    @BindView(ViewIds.sc_activity_main_filters_apply_button_container)
    protected ViewGroup applyButtonContainer;
    @BindView(ViewIds.sc_activity_main_filters_apply_button_results_count)
    protected TextSwitcher applyButtonResultsCount;
    @BindView(ViewIds.sc_activity_main_filters_progress_bar)
    protected MaterialProgressBar progressBar;
    @BindView(ViewIds.sc_activity_main_filters_drawer)
    protected DrawerLayout drawerLayout;
    @BindInt(android.R.integer.config_shortAnimTime)
    protected int defaultShortAnimationDuration;

    // Dependencies
    @Inject
    SCFiltersMenuPageView filtersMenuPageView;
    @Inject
    SCSearchCriteriaMapper searchCriteriaMapper;
    @Inject
    SCFiltersServiceConnectorFactory filtersServiceConnectorFactory;

    /**
     * setupRecyclerView creates this anew on each call and releases the previous one first.
     */
    private RecyclerViewExpandableItemManager expandableItemManager;
    private SCMainFiltersAdapter adapter;
    private SCMainFiltersPresenter presenter;
    private FiltersServiceBinder serviceConnector;
    private Snackbar snackbar;

    // Extras / State attributes
    private HashMap<FilterSection, ArrayList<FilterItem>> selectedFilters;
    /**
     * Criteria for the results-count query, mapped from the countCriteria extra; it stays null
     * when that extra is missing or null.
     */
    private SCSearchCriteriaModel countCriteria;
    private String excludedLocation;
    /**
     * The bundle from onCreate, kept so setupRecyclerView and onBinderAvailable can restore from
     * it later; nothing shown here updates it afterwards.
     */
    private Bundle savedState;
    /**
     * First visible row to scroll to once the list is built; -1 means do not scroll, which is also
     * what findFirstVisibleItemPosition returns for an empty list.
     */
    private int scrollPosition = -1;

    // State attributes
    private boolean applyEnabled;

    @Override
    public void setSubHeader(CharSequence label) {
        subHeader.setText(label);
    }

    @OnClick(ViewIds.sc_activity_main_filters_apply_button_container)
    public void onApplyClick() {
        // Hands the adapter's request-ready selection to applyFilters, which sets a result only if
        // the drawer counts as open.
        applyFilters(adapter.getFiltersForRequest());
    }

    @Override
    protected boolean allowsOrientationChange() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Clearing resets the selection in the presenter and then re-runs the count query so the
        // shown count follows.
        if (item.getItemId() == ViewIds.sc_menu_clear) {
            presenter.clearSelectedFilters();
            presenter.submitQuery(countCriteria);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(ViewIds.sc_menu_clear).setEnabled(applyEnabled);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.sc_activity_main_filters);

        // The extras must be read before the presenter is built, because the presenter takes
        // excludedLocation.
        readIntentExtras();

        presenter = new SCMainFiltersPresenter(this, excludedLocation);

        initViews(savedInstanceState);

        savedState = savedInstanceState;

        if (savedInstanceState != null) {
            scrollPosition = savedInstanceState.getInt("scrollPosition");
        }

        // Gives the presenter both the selection from the extras and the saved bundle, which holds
        // whatever presenter.saveState wrote.
        presenter.restoreSelectedFilters(selectedFilters, savedInstanceState);

        serviceConnector = filtersServiceConnectorFactory.createConnector(this);
        // Binding comes last so that the presenter and savedState already exist even if
        // onBinderAvailable fires right away.
        serviceConnector.bind(this);
    }

    private void initViews(Bundle savedInstanceState) {
        // A null bundle means a fresh start rather than a recreation.
        boolean isFirstLaunch = savedInstanceState == null;

        setupDrawerListener();
        scheduleDrawerOpen(isFirstLaunch);
        setupKeyListener();
    }

    private void scheduleDrawerOpen(boolean isFirstLaunch) {
        Handler handler = new Handler(Looper.getMainLooper());

        // On a fresh start the drawer is locked open after 300 ms so that it slides in; a
        // recreated activity instead reopens it at once, on the next turn of the main loop.
        if (isFirstLaunch) {
            handler.postDelayed(this::openDrawer, 300);
        } else {
            handler.post(this::resetDrawer);
        }
    }

    private void setupKeyListener() {
        drawerLayout.setOnKeyListener(this::onDrawerKey);
    }

    private void setupDrawerListener() {
        // The toggle gets zero description resources because it is used here only for its open and
        // close callbacks.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, 0, 0) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Unlocks the drawer once it has finished opening; isDrawerOpen relies on this
                // change from lock mode 2 to 0.
                SCMainFiltersActivity.this.drawerLayout.setDrawerLockMode(0, GravityCompat.END);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Closing the drawer is what ends the screen, whether the close came from back,
                // the back key or apply.
                SCMainFiltersActivity.this.finish();
            }
        };
        drawerLayout.addDrawerListener(toggle);
    }

    @Override
    public void onFiltersChanged(HashMap<FilterSection, ArrayList<FilterItem>> filtersMap, boolean shouldAnimate) {
        presenter.updateSelectedFilters(filtersMap, shouldAnimate);
        presenter.submitQuery(countCriteria);
    }

    @Override
    public void notifyAdapterChanged() {
        // The adapter exists only after the first showFilters, so earlier calls do nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void enableApply() {
        applyEnabled = true;
        applyButtonContainer.setEnabled(true);
        // Makes onPrepareOptionsMenu run again so the clear item follows applyEnabled.
        supportInvalidateOptionsMenu();
    }

    @Override
    public void disableApply() {
        applyEnabled = false;
        applyButtonContainer.setEnabled(false);
        supportInvalidateOptionsMenu();
    }

    public void applyFilters(HashMap<FilterSection, ArrayList<FilterItem>> filtersMap) {
        // The result is set after the close is requested but before the screen ends, because
        // finish runs only from onDrawerClosed. If the drawer does not count as open, nothing is
        // returned.
        if (closeDrawerIfOpen()) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("filtersSelected", filtersMap);
            // Returns result code 1012 with the map under filtersSelected, the same key used for
            // the incoming extra.
            setResult(1012, resultIntent);
        }
    }

    @Override
    public void showFilters(List<FilterSection> filtersSections, HashMap<FilterSection, ArrayList<FilterItem>> selectedFiltersMap) {
        progressBar.setVisibility(View.GONE);
        setupRecyclerView(filtersSections, selectedFiltersMap);
        // Also removes any error snackbar left from an earlier failed load.
        dismissSnackbar();
    }

    private void dismissSnackbar() {
        if (snackbar != null) {
            snackbar.dismiss();
            // Nulling the field makes later dismiss calls do nothing.
            snackbar = null;
        }
    }

    @Override
    public void showErrorSnackbar() {
        progressBar.setVisibility(View.GONE);
        // The snackbar is indefinite and anchored to the drawer, so it is kept in the field until
        // showFilters or showProgress removes it.
        snackbar = ScopeManager.INSTANCE.getActivityInstance(SCNotificationUtil.class, this).showMessageSnackbar(new SCMessage(StringResources.search_form_filters_error_message, Snackbar.LENGTH_INDEFINITE),
                null, ViewIds.sc_activity_main_filters_drawer, ColorResources.sc_snackbar_background_color);
    }

    private void releaseItemManager() {
        if (expandableItemManager != null) {
            expandableItemManager.release();
            expandableItemManager = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the transition with a fade-out for this screen and no enter animation for the
        // screen underneath.
        overridePendingTransition(0, AnimationResources.sc_fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the service, lets the presenter clean up, then releases the expandable item
        // manager.
        serviceConnector.unbind();
        presenter.onDestroy();
        releaseItemManager();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        excludedLocation = intent.getStringExtra("excludedLocation");
        //noinspection unchecked
        selectedFilters = (HashMap<FilterSection, ArrayList<FilterItem>>) intent.getSerializableExtra("filtersSelected");
        if (intent.hasExtra("countCriteria")) {
            // The count criteria arrive as a SearchQuery and are converted to the model that the
            // count query takes.
            SearchQuery searchQuery = (SearchQuery) intent.getSerializableExtra("countCriteria");
            if (searchQuery != null) {
                this.countCriteria = searchCriteriaMapper.toSearchModel(searchQuery);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState == null) {
            outState = new Bundle();
        }
        if (recyclerView.getLayoutManager() != null) {
            // Stores the first visible row so setupRecyclerView can scroll back to it; the cast
            // holds because setupRecyclerView installs a LinearLayoutManager.
            outState.putInt("scrollPosition", ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
        }
        if (expandableItemManager != null) {
            // Saves which groups are expanded, which is read back through savedState when the list
            // is rebuilt.
            Parcelable eimState = expandableItemManager.getSavedState();
            outState.putParcelable("recyclerViewExpandedItemsState", eimState);
        }

        presenter.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onOrientationChanged() {
        SCTrackerManager trackerManager = getTrackerManager();
        // Reports the filters page view, tagged with excludedLocation as its source.
        filtersMenuPageView.setSource(excludedLocation);
        trackerManager.sendCommand(filtersMenuPageView);
    }

    @Override
    public void onMessage(SCMessage message) { }

    private void setupRecyclerView(List<FilterSection> filtersSections, HashMap<FilterSection, ArrayList<FilterItem>> selectedFiltersMap) {
        // Without this, repeated showFilters calls would leave the previous item manager alive.
        releaseItemManager();

        // Each rebuild restores the expansion state from the onCreate bundle, not from the current
        // state.
        Parcelable eimSavedState = (savedState != null) ? (savedState.getParcelable("recyclerViewExpandedItemsState")) : (null);
        expandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);
        // Groups that have no saved state start collapsed.
        expandableItemManager.setDefaultGroupsExpandedState(false);

        adapter = new SCMainFiltersAdapter(filtersSections, selectedFiltersMap, this);
        // Pushes the initial selection to the presenter without animation, which also triggers a
        // count query.
        onFiltersChanged(selectedFiltersMap, false);

        RecyclerView.Adapter wrappedAdapter = expandableItemManager.createWrappedAdapter(adapter);

        final androidx.recyclerview.widget.SimpleItemAnimator itemAnimator = new CustomItemAnimator();
        // Change animations are turned off so that updating a row does not cross-fade it.
        itemAnimator.setSupportsChangeAnimations(false);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setAdapter(wrappedAdapter);
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(layoutManager);

        // The manager is attached only after the adapter and layout manager are set on the view.
        expandableItemManager.attachRecyclerView(recyclerView);

        // For example, a saved first visible row of 7 scrolls the new list to row 7, while the
        // default of -1 leaves it at the top.
        if (scrollPosition != -1) {
            layoutManager.scrollToPosition(scrollPosition);
        }
    }

    private boolean onDrawerKey(View v, int keyCode, KeyEvent event) {
        // While the end drawer is visible, the back key is consumed and closes the drawer instead
        // of propagating.
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerVisible(GravityCompat.END)) {
            closeDrawerIfOpen();
            return true;
        }
        return false;
    }

    private boolean closeDrawerIfOpen() {
        if (isDrawerOpen()) {
            drawerLayout.closeDrawer(GravityCompat.END);
            return true;
        }
        return false;
    }

    private void openDrawer() {
        // Lock mode 2 is locked open, which makes the drawer slide in and keeps it from being
        // swiped shut until onDrawerOpened unlocks it.
        drawerLayout.setDrawerLockMode(2, GravityCompat.END);
    }

    private boolean isDrawerOpen() {
        // The drawer counts as open whenever the end lock mode is not 2. During the delayed open
        // the mode is 2, so apply and back are ignored until onDrawerOpened resets it to 0.
        return (drawerLayout.getDrawerLockMode(GravityCompat.END) != 2);
    }

    private void resetDrawer() {
        // Unlocks the drawer and shows it instantly, skipping the open animation after a
        // recreation.
        drawerLayout.setDrawerLockMode(0, GravityCompat.END);
        drawerLayout.openDrawer(GravityCompat.END, false);
    }

    @Override
    public void onBackPressed() {
        // The superclass is not called, so back never finishes the activity directly; it only
        // closes the drawer, and the close callback finishes it.
        closeDrawerIfOpen();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResources.sc_activity_main_filters, menu);
        return true;
    }

    @Override
    public void showResultsCount(int resultsCount) {
        // The transition must begin before the visibility and text change, so that it records the
        // starting layout.
        buildApplyButtonTransition(true);

        // Undoes any offset left by the slide-down used when hiding.
        applyButtonResultsCount.setTranslationY(0);
        applyButtonResultsCount.setVisibility(View.VISIBLE);

        // For example, a count of 1234 picks the plural form for 1234 and fills in the number
        // formatted for the default locale.
        final String text = getResources().getQuantityString(
                PluralResources.search_form_filters_results_count_label,
                resultsCount,
                NumberUtil.formatNumber(Locale.getDefault(), resultsCount));

        // When no text is showing yet, the text is set without the switcher's animation; otherwise
        // setText animates from the old count to the new one.
        if (TextUtils.isEmpty(getResultsCountText())) {
            applyButtonResultsCount.setCurrentText(text);
        } else {
            applyButtonResultsCount.setText(text);
        }
    }

    @Override
    public void hideResultsCount() {
        buildApplyButtonTransition(false)
                .addListener(new TransitionListenerAdapter() {
                    @Override
                    public void onTransitionEnd(Transition transition) {
                        // Clearing the text after the fade lets the next showResultsCount take the
                        // unanimated path.
                        applyButtonResultsCount.setCurrentText("");
                    }
                });

        applyButtonResultsCount.setVisibility(View.GONE);
    }

    private CharSequence getResultsCountText() {
        // The current child of the TextSwitcher is a TextView, which is what the cast relies on.
        return ((TextView) applyButtonResultsCount.getCurrentView()).getText();
    }

    private Transition buildApplyButtonTransition(boolean expand) {
        TransitionSet transitionSet = new TransitionSet();

        // On expanding, the container resizes first and the count then fades in, one after the
        // other.
        if (expand) {
            Transition bounds = new ChangeBounds();
            Transition fade = new Fade(Fade.IN).addTarget(applyButtonResultsCount);
            bounds.setDuration(defaultShortAnimationDuration);
            fade.setDuration(defaultShortAnimationDuration);

            transitionSet.setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                    .addTransition(bounds)
                    .addTransition(fade);
        } else {
            // On collapsing, the count slides down and fades out while the rest of the container
            // resizes at the same time. The count is excluded from the bounds change, so only the
            // slide moves it.
            Transition fadeOut = new Fade(Fade.OUT).setInterpolator(new AccelerateInterpolator());

            Transition translationAndFade = new TransitionSet()
                    .setOrdering(TransitionSet.ORDERING_TOGETHER)
                    .addTransition(new SlideDownTransition(0.5f))
                    .addTransition(fadeOut)
                    .addTarget(applyButtonResultsCount);

            translationAndFade.setDuration(defaultShortAnimationDuration);

            Transition bounds = new ChangeBounds()
                    .excludeTarget(applyButtonResultsCount, true);
            bounds.setDuration(defaultShortAnimationDuration);

            transitionSet.setOrdering(TransitionSet.ORDERING_TOGETHER)
                    .addTransition(translationAndFade)
                    .addTransition(bounds);
        }

        // Starts the transition on the container before the caller changes the views. The set is
        // returned so that callers such as hideResultsCount can attach listeners.
        TransitionManager.beginDelayedTransition(applyButtonContainer, transitionSet);
        return transitionSet;
    }

    @Override
    public void onBinderAvailable(SCFiltersService.FiltersBinder binder) {
        // Restores the filters from the onCreate bundle, using the binder held by the connector.
        presenter.restoreFilters(savedState, serviceConnector.getBinder());
    }

    @Override
    public void showProgress() {
        // Showing progress also removes any error snackbar that is still shown.
        progressBar.setVisibility(View.VISIBLE);
        dismissSnackbar();
    }
}
