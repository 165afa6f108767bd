/*
 * Runs a filters screen. It holds the filter sections that arrive on the event bus and the items
 * the user picked per section, and asks a use case how many listings the current criteria match.
 * The constructor injects fields, attaches the view, registers on the bus and starts a debounced
 * query stream that submitQuery feeds; each criteria the stream emits gets the flattened
 * selections before the count request. selectedFilters stays null until restoreSelectedFilters or
 * updateSelectedFilters sets it, and removeStaleSelections, clearSelectedFilters and
 * fetchListingCount read it.
 */
package com.stepstone.base.screen.filters.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.model.SCSearchCriteriaModel;
import app.resources6.PluralResources;
import app.resources10.StringResources;
import app.scope2.ScopeManager;
import app.util.CollectionUtils;

import app.events.FiltersErrorEvent;
import app.events.FiltersLoadedEvent;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.db.model.util.FilterSectionExcludePredicate;
import com.stepstone.base.db.model.util.SCFilterSectionUtil;
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase;
import com.stepstone.base.service.SCFiltersService;
import com.stepstone.base.util.rx.NoOpSingleObserver;

import ui.SCMainFiltersView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;

import mvp.BasePresenter;

public class SCMainFiltersPresenter extends BasePresenter<SCMainFiltersView> {

    /**
     * Null keeps every loaded section, any non-null value goes to FilterSectionExcludePredicate,
     * and "alert" also stops submitQuery from requesting counts.
     */
    private final String searchType;

    @Inject
    SCEventBusProvider eventBusProvider;

    @Inject
    SCFilterSectionUtil filterSectionUtil;

    @Inject
    SCGetListingCountUseCase getListingCountUseCase;

    @Inject
    SCResourcesRepository resourcesRepository;

    @Inject
    SCRecentSearchAlertFilterMapper recentSearchAlertFilterMapper;

    /**
     * A PublishSubject passes on only values sent after subscription, so the constructor
     * subscribes before any submitQuery call can arrive.
     */
    io.reactivex.subjects.Subject<SCSearchCriteriaModel> queryRelay = io.reactivex.subjects.PublishSubject.create();
    Disposable disposable;

    /**
     * Sections currently shown, after search-type filtering; null until a loaded event or
     * restoreFilters sets it.
     */
    private List<FilterSection> filters;
    /**
     * The update and restore methods store the map they receive, not a copy, so
     * clearSelectedFilters also empties the caller's map.
     */
    private HashMap<FilterSection, ArrayList<FilterItem>> selectedFilters;

    public <T extends Activity & SCMainFiltersView> SCMainFiltersPresenter(T view,
                                                                           String searchType) {
        this.searchType = searchType;

        // Injection must come before attachView, which reads the injected eventBusProvider; the
        // bound on T lets one argument serve as both the Activity and the view.
        ScopeManager.injectActivity(this, view);

        attachView(view);
        view.disableApply();
        view.showProgress();
        subscribeToQueries();
    }

    // Queries are collected over 300 ms before the listing count is requested.
    private void subscribeToQueries() {
        // Dropping any earlier subscription keeps a single subscriber, so each quiet period
        // triggers one count request.
        disposable = disposeIfActive(disposable);
        // Only the last criteria of a burst survives: submits at 0, 100 and 250 ms lead to one
        // fetch, with the 250 ms value, at about 550 ms.
        disposable = queryRelay
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(this::fetchListingCount);
    }

    private void fetchListingCount(SCSearchCriteriaModel criteria) {
        // Mutates the emitted criteria with the selections as they stand at emission time, not
        // when submitQuery was called.
        criteria.replaceFilters(recentSearchAlertFilterMapper.flattenFilters(selectedFilters));
        getListingCountUseCase.execute(new ListingCountObserver(), criteria);
    }

    /**
     * Returns null after disposing an active subscription, and returns the argument unchanged when
     * it is null or already disposed, so callers assign the result back.
     */
    private Disposable disposeIfActive(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }

        return disposable;
    }

    /**
     * With a search type, the sections the predicate keeps are copied into a new ArrayList;
     * without one, the event's own list is returned as is.
     */
    private List<FilterSection> applySearchTypeFilter(final FiltersLoadedEvent newFilters) {

        if (searchType != null) {
            final Collection<FilterSection> filteredFilters = CollectionUtils.filter(
                    newFilters.getFilters(),
                    new FilterSectionExcludePredicate(searchType));
            return new ArrayList<>(filteredFilters);
        }

        return newFilters.getFilters();
    }

    /**
     * Prunes selections against the new filters: sections no longer present are dropped, and in
     * kept sections any item missing from the matching section (found by id) is removed. For
     * example, {A:[x,y], B:[z]} checked against a section A holding [x] and no B becomes {A:[x]}.
     * Both loops remove through their iterators so the map and lists can shrink while being
     * walked.
     */
    private void removeStaleSelections() {
        for (final Iterator<FilterSection> iterator = selectedFilters.keySet().iterator();
                iterator.hasNext();) {
            final FilterSection element = iterator.next();
            if (!filters.contains(element)) {
                iterator.remove();
            } else {
                final ArrayList<FilterItem> selectedItems = selectedFilters.get(element);
                final Collection<FilterItem> filteredItems = CollectionUtils
                        .find(
                                filters,
                                new FilterSection.FilterSectionIdPredicate(element.getId()))
                        .getItems();
                // Null or empty item lists are left untouched.
                if (CollectionUtils.isNotEmpty(selectedItems)) {
                    for (final Iterator<FilterItem> iterator2 = selectedItems.iterator();
                            iterator2.hasNext();) {
                        if (!filteredItems.contains(iterator2.next())) {
                            iterator2.remove();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops further filter events; the relay subscription is then disposed and
        // the use case told to dispose its work.
        eventBusProvider.provideEventBus().unregister(this);

        disposable = disposeIfActive(disposable);
        getListingCountUseCase.dispose();

        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFiltersLoadErrorEvent(final FiltersErrorEvent event) {

        final SCMainFiltersView view = getView();

        if (view != null) {
            view.showErrorSnackbar();
            view.disableApply();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFiltersLoadedEvent(final FiltersLoadedEvent event) {

        final SCMainFiltersView view = getView();

        if (view != null) {
            filters = applySearchTypeFilter(event);
            // Must follow the assignment above, because stale selections are judged against the
            // new list.
            removeStaleSelections();
            view.showFilters(filters, selectedFilters);
            view.enableApply();
        }
    }

    public void attachView(SCMainFiltersView view) {
        setView(view);
        eventBusProvider.provideEventBus().register(this);
    }

    /**
     * Clears in place, so any holder of the same map sees it empty.
     */
    public void clearSelectedFilters() {
        selectedFilters.clear();

        SCMainFiltersView view = getView();
        if (view != null) {
            view.setSubHeader(
                    resourcesRepository.getString(StringResources.search_form_no_filters_selected));
            view.notifyAdapterChanged();
        }
    }

    public void submitQuery(SCSearchCriteriaModel query) {
        // Alert searches never request counts; the constant-first equals also copes with a null
        // searchType, which does submit.
        if (!"alert".equals(searchType)) {
            queryRelay.onNext(query);
        }
    }

    /**
     * The bundle's saved map wins, then the passed map, then a new empty map when the passed one
     * is null.
     */
    public void restoreSelectedFilters(
            HashMap<FilterSection, ArrayList<FilterItem>> filters,
            Bundle bundle) {
        if (bundle != null && bundle.containsKey("selected_filters")) {
            selectedFilters = (HashMap<FilterSection, ArrayList<FilterItem>>) bundle
                    .getSerializable("selected_filters");
        } else {
            if (filters == null) {
                selectedFilters = new HashMap<>();
            } else {
                selectedFilters = filters;
            }
        }
    }

    /**
     * A saved list is shown at once with Apply enabled; without one the presenter shows nothing
     * itself and calls binder.synchronizeFilters.
     */
    public void restoreFilters(Bundle state, SCFiltersService.FiltersBinder binder) {
        SCMainFiltersView view = getView();
        if (state != null && state.containsKey("filters")) {
            filters = (List<FilterSection>) state.getSerializable("filters");
            if (view != null) {
                view.showFilters(filters, selectedFilters);
                view.enableApply();
            }
        } else {
            binder.synchronizeFilters();
        }
    }

    public void updateSelectedFilters(
            final HashMap<FilterSection, ArrayList<FilterItem>> selectedFilters,
            final boolean refreshListingAfterUpdate) {

        this.selectedFilters = selectedFilters;

        // A count of 0 shows the no-filters text; 3 picks the plural form for 3 and passes 3 again
        // as the format argument.
        final int filterItemsSelectedCount = filterSectionUtil.countItems(selectedFilters);
        SCMainFiltersView view = getView();
        if (view != null) {
            view.setSubHeader(
                    filterItemsSelectedCount == 0
                            ? resourcesRepository.getString(StringResources.search_form_no_filters_selected)
                            : resourcesRepository.getQuantityString(PluralResources.search_form_filters_selected_count_label,
                                                            filterItemsSelectedCount,
                                                            filterItemsSelectedCount));

            // The flag governs only the adapter refresh; the subheader is updated either way.
            if (refreshListingAfterUpdate) {
                view.notifyAdapterChanged();
            }
        }
    }

    public void saveState(Bundle state) {
        // Both keys are written only when filters is non-empty, so after an empty or missing list
        // restoreFilters falls back to synchronizing and restoreSelectedFilters to the passed map.
        if (CollectionUtils.isNotEmpty(filters)) {
            state.putSerializable("filters", (Serializable) filters);
            state.putSerializable("selected_filters", selectedFilters);
        }
    }

    HashMap<FilterSection, ArrayList<FilterItem>> getSelectedFilters() {
        return selectedFilters;
    }

    /**
     * Sends the use case's result to the view, checking each time that a view is still attached.
     */
    private class ListingCountObserver extends NoOpSingleObserver<Integer> {
        @Override
        public void onSuccess(Integer count) {
            if (getView() != null) {
                getView().showResultsCount(count);
            }
        }

        @Override
        public void handleError(Throwable e) {
            // Logs the error type, message and current thread, then hides the count rather than
            // leaving an old one shown.
            timber.log.Timber.e("Error: %s -> %s, thread: %s", e.getClass().getSimpleName(), e.getLocalizedMessage(), Thread.currentThread().toString());

            if (getView() != null) {
                getView().hideResultsCount();
            }
        }
    }
}
