/*
 * Checks how search criteria become query parameters: the provider appends to a Uri.Builder
 * through UriQueryBuilder, and `param` reads values back from the built URI. `query` wraps the
 * builder held in `uri` at construction, so a test that swaps `uri` must also wrap the new
 * builder.
 */
package com.stepstone.base.network.request.parameterprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import app.model.SCAutoSuggestModel;
import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.util.UriQueryBuilder;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How the search criteria become query parameters of the search requests. */
@RunWith(RobolectricTestRunner.class)
public class SCSearchCriteriaParameterProviderTest {

    private final SCSearchCriteriaParameterProvider provider =
            new SCSearchCriteriaParameterProvider(new SCFiltersUrlParamsProvider());
    /**
     * Not final because one test replaces it; `query` keeps pointing at the original builder.
     */
    private Uri.Builder uri = new Uri.Builder().scheme("http").authority("127.0.0.1").path("listings/search");
    private final UriQueryBuilder query = new UriQueryBuilder(uri);

    /**
     * Only title and value are set: locations are sent by title, sectors by value.
     */
    private static SearchFilter filter(String title, String value) {
        FilterItem item = new FilterItem();
        item.setTitle(title);
        item.setValue(value);
        return new SearchFilter(item);
    }

    private String param(String key) {
        return uri.build().getQueryParameter(key);
    }

    @Test
    public void locationsGoAsJoinedNamesAndOtherwiseTheTypedWhere() {
        // Picked locations win over the typed text and are sent as titles joined by a comma.
        provider.addLocations(query, "Cape Town", Arrays.asList(filter("Durban", "d1"), filter("Pretoria", "p1")));
        assertEquals("Durban,Pretoria", param("where"));

        // A fresh builder keeps this second "where" off the first URI; with no picked locations
        // the typed text is sent.
        uri = new Uri.Builder();
        provider.addLocations(new UriQueryBuilder(uri), "Cape Town", Collections.<SearchFilter>emptyList());
        assertEquals("Cape Town", param("where"));
    }

    @Test
    public void sectorsGoAsJoinedKeys() {
        // The values "12" and "7" are joined in input order; the titles are not used.
        provider.addSectors(query, Arrays.asList(filter("IT", "12"), filter("Sales", "7")));
        assertEquals("12,7", param("sectors"));
    }

    @Test
    public void radiusMinusOneMeansNoRadius() {
        // -1 adds no radius parameter; 25 is added as "25" to the same builder.
        provider.addRadius(query, -1);
        assertNull(param("radius"));
        provider.addRadius(query, 25);
        assertEquals("25", param("radius"));
    }

    @Test
    public void typedSuggestionUsesItsTypeAsKeyElseTheTextGoesAsWhat() {
        // A suggestion with an id is sent under its type as key, here companyId=42, and no "what"
        // is added.
        provider.addAutoSuggest(query, new SCAutoSuggestModel("Acme", "companyId", "42"));
        assertEquals("42", param("companyId"));
        assertNull(param("what"));

        // With an empty id the suggestion's text goes out as "what".
        provider.addAutoSuggest(query, new SCAutoSuggestModel("java developer", "companyId", ""));
        assertEquals("java developer", param("what"));
    }
}
