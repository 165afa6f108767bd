/*
 * Checks SCSearchResultScreenIntentFactoryImpl directly, without the backend and with a plain
 * Application. The factory is built on a SetSearchSourceUseCase over a SearchSourceRepository, and
 * a GetSearchSourceUseCase over the same repository reads back what the last intent built
 * recorded. JUnit creates a new test instance for each test, so each test starts with its own
 * repository.
 */
package com.stepstone.installed.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;

import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint;
import com.stepstone.base.data.repository.SearchSourceRepository;
import com.stepstone.base.db.SearchKind;
import com.stepstone.base.domain.searchtracking.GetSearchSourceUseCase;
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase;
import com.stepstone.base.screen.searchresult.SCJobSearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Intents to the search result screen carry the search and entry point, and building one sets the search source. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SCSearchResultScreenIntentFactoryImplTest {

    /**
     * One repository is shared by the setter the factory uses and the getter the tests build,
     * which is how the source set inside the factory becomes visible to the assertions.
     */
    private final SearchSourceRepository searchSources = new SearchSourceRepository();
    private final SCSearchResultScreenIntentFactoryImpl factory =
            new SCSearchResultScreenIntentFactoryImpl(new SetSearchSourceUseCase(searchSources));

    @Test
    public void salaryPlannerSearchOpensTheResultScreenAndTagsItsSource() {
        // The id 7 must come back under the searchId extra, and the default of -1 makes a missing
        // extra fail.
        Intent intent = factory.createZenteToSearchIntent(RuntimeEnvironment.getApplication(), 7);

        assertEquals(SCJobSearchResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(7, intent.getIntExtra("searchId", -1));
        assertSame(SearchKind.SEARCH, intent.getSerializableExtra("searchType"));
        assertSame(SCSearchResultsScreenEntryPoint.ZenteTo.INSTANCE, intent.getParcelableExtra("entryPoint"));
        assertEquals("MobileAppZenteTo", new GetSearchSourceUseCase(searchSources).getSearchSource());
    }

    @Test
    public void aLaterIntentOverwritesTheSearchSource() {
        factory.createZenteToSearchIntent(RuntimeEnvironment.getApplication(), 1);
        // Only the last call's source remains, because building the notification intent replaces
        // the one recorded by the first call.
        factory.createRecentSearchNotificationIntent(RuntimeEnvironment.getApplication(), 2);

        assertEquals("MobileAppNotificationRecentSearch", new GetSearchSourceUseCase(searchSources).getSearchSource());
    }
}
