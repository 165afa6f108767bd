/*
 * Expects URLs whose host is the app name, then 'nativeapp.', then the domain, and whose path is
 * the view type's name. Any parameters follow a '?' as key=value pairs joined by commas.
 */
package tracking2;

import static org.junit.Assert.assertEquals;

import app.log.EventLogger;
import app.log.LogLevel;
import com.stepstone.eventsreporter.model.ViewType;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

public class UrlBuilderTest {

    /**
     * A logger that drops every message, so only the returned URL is checked.
     */
    private final UrlBuilder urlBuilder = new UrlBuilder(new EventLogger() {
        @Override
        public void debug(String message) {
        }

        @Override
        public void error(String message, Throwable throwable) {
        }

        @Override
        public void log(LogLevel logLevel, String message) {
        }
    });

    @Test
    public void withoutParamsTheUrlHasNoQuery() {
        assertEquals("https://app.nativeapp.example.com/ListingView",
                urlBuilder.buildUrl("app", "example.com", ViewType.LISTING_VIEW, null));
    }

    @Test
    public void paramsAreJoinedWithCommasAfterTheViewType() {
        // LinkedHashMap keeps insertion order, which the expected listingID-then-page string
        // relies on.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("listingID", "42");
        params.put("page", "2");
        assertEquals("https://app.nativeapp.example.com/SearchView?listingID=42,page=2",
                urlBuilder.buildUrl("app", "example.com", ViewType.SEARCH_VIEW, params));
    }
}
