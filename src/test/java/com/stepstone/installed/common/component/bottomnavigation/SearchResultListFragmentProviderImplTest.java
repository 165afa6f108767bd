/*
 * Builds SearchResultListFragmentProviderImpl directly, with a plain Application so the app's own
 * does not start. For each source tag, it reads back the entry point that the provider puts in the
 * created fragment's arguments.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import static org.junit.Assert.assertSame;

import android.app.Application;

import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The result list tab maps the app's entry source tag to its entry point: exact, case-sensitive, else a plain search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchResultListFragmentProviderImplTest {

    private final SearchResultListFragmentProviderImpl provider = new SearchResultListFragmentProviderImpl();

    private Object entryPointFor(String source) {
        // The entry point travels as the "entryPoint" parcelable; requireArguments throws if the
        // fragment was made without arguments.
        return provider.createFragment(source).requireArguments().getParcelable("entryPoint");
    }

    @Test
    public void knownSourcesGiveTheirEntryPoint() {
        // assertSame checks identity, so each entry point must be the singleton INSTANCE, not an
        // equal copy.
        assertSame(SCSearchResultsScreenEntryPoint.RecentSearchAppShortcut.INSTANCE, entryPointFor("3dtouch_menu"));
        assertSame(SCSearchResultsScreenEntryPoint.RecentSearchNotification.INSTANCE,
                entryPointFor("mobile_notifications_retention-recentsearch"));
    }

    @Test
    public void unknownMissingOrDifferentlyCasedSourcesGiveAPlainSearch() {
        assertSame(SCSearchResultsScreenEntryPoint.PlainSearch.INSTANCE, entryPointFor(null));
        assertSame(SCSearchResultsScreenEntryPoint.PlainSearch.INSTANCE, entryPointFor(""));
        // A null tag, an empty tag and an unmatched tag all give the same PlainSearch instance.
        assertSame(SCSearchResultsScreenEntryPoint.PlainSearch.INSTANCE, entryPointFor("Google_Now_Search"));
    }
}
