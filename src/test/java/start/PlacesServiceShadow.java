/*
 * Replaces Places.createClient under Robolectric, so every Places client the app creates is the
 * one PlacesService.client() returns, whatever Context is passed.
 */
package start;

import android.content.Context;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import server.PlacesService;

/** Google's Places service, as the host stands in for it: Places' client answers from the backend stand-in (server.PlacesService). */
@Implements(Places.class)
public class PlacesServiceShadow {

    @Implementation
    protected static PlacesClient createClient(Context context) {
        return PlacesService.client();
    }
}
