/*
 * Plain JUnit tests of SearchParamsRepositoryImpl. It is built on a ConfigRepository made as a
 * dynamic proxy. One test uses a second proxy that differs only in isLocationsFirst. The tests
 * cover the page index and how it maps to the page asked for. They check what the params stream
 * emits after a new keyword or a new sort order, and what reload type is left. They also check
 * which earlier criteria survive when filters are added twice.
 */
package com.stepstone.feature.resultlist.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model.FilterChangeResult;
import app.model.SCAutoSuggestModel;
import app.model.SCSearchCriteriaModel;
import app.model.SearchParams;
import com.stepstone.base.db.model.Criterion;
import com.stepstone.base.db.model.FilterSectionDefinition;
import com.stepstone.base.db.model.SearchFilter;
import io.reactivex.observers.TestObserver;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import org.junit.Test;
import repository.ConfigRepository;
import sorting.SortingOption;

/** The result list's paging and search-params rules: which page is asked for next, and when paging restarts. */
public class SearchParamsRepositoryImplTest {

    /**
     * Each config method returning boolean answers true, so isLocationsFirst is true. Every other
     * method returns null, so repository code that calls a config method returning another
     * primitive would fail when unboxing it.
     */
    private final ConfigRepository config = (ConfigRepository) Proxy.newProxyInstance(
            ConfigRepository.class.getClassLoader(), new Class<?>[]{ConfigRepository.class},
            (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.TRUE : null);

    private final SearchParamsRepositoryImpl repository = new SearchParamsRepositoryImpl(config);

    @Test
    public void pagingAsksForTheNextPageAndRestartsOnNewCriteria() {
        assertTrue(repository.isFirstPage());
        repository.setPageIndex(2);
        // The page to load is the index plus one: index 2 asks for page 3.
        assertEquals(3, repository.getSearchParams().getPageToLoad());
        assertFalse(repository.isFirstPage());

        // Subscribes before updateWhat so the emission it causes is recorded; values().get(0) is
        // then that first emission.
        TestObserver<SearchParams> stream = repository.getSearchParamsStream().test();
        repository.updateWhat(new SCAutoSuggestModel("java"));

        SearchParams emitted = stream.values().get(0);
        // A new keyword restarts paging at page 0 and leaves the reload type SAME_FILTERS.
        assertEquals(0, emitted.getPageToLoad());
        assertEquals("java", emitted.getSearchCriteriaModel().getWhat().getDescription());
        assertEquals(FilterChangeResult.SAME_FILTERS, repository.getReloadType());
        assertTrue(repository.isFirstPage());
    }

    @Test
    public void sortingRestartsPagingKeepsCriteriaAndSendsTheSortKey() {
        repository.applyCriteria(new SCSearchCriteriaModel(new SCAutoSuggestModel("nurse")), FilterChangeResult.FILTERS_CHANGED);
        repository.setPageIndex(4);

        TestObserver<SearchParams> stream = repository.getSearchParamsStream().test();
        // Sorting is changed on page index 4 with criteria applied as FILTERS_CHANGED. The
        // emission must still reset the page to 0 and the reload type to SAME_FILTERS.
        repository.updateSorting(SortingOption.SALARY_DESCENDING);

        // Takes the last value, so any value emitted before updateSorting is skipped.
        SearchParams emitted = stream.values().get(stream.values().size() - 1);
        assertEquals(0, emitted.getPageToLoad());
        // SALARY_DESCENDING is sent as two fields, key "SALARY" and order "DESC".
        assertEquals("SALARY", emitted.getSortKey());
        assertEquals("DESC", emitted.getSortOrder());
        assertEquals("nurse", emitted.getSearchCriteriaModel().getWhat().getDescription());
        assertEquals(FilterChangeResult.SAME_FILTERS, repository.getReloadType());
    }

    private static SearchFilter criterion(String id, FilterSectionDefinition type) {
        // The id is also set with setId so ids() can read it back through toFilterItemDto.
        Criterion criterion = new Criterion(id, id, true, "za", "en", type);
        criterion.setId(id);
        return SearchFilter.fromFilterItemDto(criterion);
    }

    @Test
    public void newFiltersKeepTheSearchsCriteriaOfTheKindTheLocationsFirstSettingChooses() {
        // sectors first: the search's sector stays beside the new filters, its location goes
        ConfigRepository sectorsFirst = (ConfigRepository) Proxy.newProxyInstance(
                ConfigRepository.class.getClassLoader(), new Class<?>[]{ConfigRepository.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? !method.getName().equals("isLocationsFirst") : null);
        SearchParamsRepositoryImpl sectors = new SearchParamsRepositoryImpl(sectorsFirst);
        // Trace: the first call stores sector 1 and location 2; the second adds sector 3. With
        // isLocationsFirst false, the result is 3 then 1: the new filter, then the earlier sector,
        // with the location dropped.
        sectors.addFilters(new ArrayList<>(Arrays.asList(criterion("1", FilterSectionDefinition.SECTORS), criterion("2", FilterSectionDefinition.LOCATIONS))));
        sectors.addFilters(new ArrayList<>(Arrays.asList(criterion("3", FilterSectionDefinition.SECTORS))));
        assertEquals(Arrays.asList("3", "1"), ids(sectors.getSearchCriteria().getCriteria()));
        assertEquals(FilterChangeResult.FILTERS_CHANGED, sectors.getReloadType());

        // locations first, as shipped: the location stays
        repository.addFilters(new ArrayList<>(Arrays.asList(criterion("1", FilterSectionDefinition.SECTORS), criterion("2", FilterSectionDefinition.LOCATIONS))));
        repository.addFilters(new ArrayList<>(Arrays.asList(criterion("3", FilterSectionDefinition.SECTORS))));
        // With the default proxy, isLocationsFirst is true. The same two calls keep location 2
        // instead, giving 3 then 2.
        assertEquals(Arrays.asList("3", "2"), ids(repository.getSearchCriteria().getCriteria()));
    }

    private static List<String> ids(Collection<SearchFilter> criteria) {
        List<String> ids = new ArrayList<>();
        // Keeps the collection's iteration order, which the assertions above compare against.
        for (SearchFilter filter : criteria) {
            ids.add(filter.toFilterItemDto().getId());
        }
        return ids;
    }
}
