// Stand-in for Google's Places service, which can't be had here (as Play services, it is the device's part): the
// Places SDK's client answers the app's city autocomplete from the backend stand-in's locations (data/criteria.json),
// which stand for the cities of any country the request names. On the host (Robolectric), Places.createClient hands
// this client to the app in place of the SDK's network one (test shadow start.PlacesServiceShadow).
package server;

import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static server.BackendServer.str;
import static server.Listings.lower;

public final class PlacesService {

    private PlacesService() {
    }

    /** A client whose autocomplete answers from the running backend stand-in; the SDK's other calls fail as unsupported. */
    public static PlacesClient client() {
        return (PlacesClient) Proxy.newProxyInstance(PlacesClient.class.getClassLoader(), new Class<?>[]{PlacesClient.class},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class ? objectMethod(proxy, method, args)
                        : method.getName().equals("findAutocompletePredictions") ? predictions((FindAutocompletePredictionsRequest) args[0])
                        : Tasks.forException(new UnsupportedOperationException(method.getName())));
    }

    /** The locations whose name starts with the query, or has a word that does: place id, city, and city with region. */
    static Object predictions(FindAutocompletePredictionsRequest request) {
        BackendServer server = BackendServer.current();
        if (server == null) return Tasks.forException(new IOException("Places service unreachable"));
        String query = lower(request.getQuery() == null ? "" : request.getQuery().trim());
        List<AutocompletePrediction> out = new ArrayList<>();
        for (JsonObject city : server.listings.cities.values()) {
            String name = str(city, "name");
            // Matching here only checks whether the query starts the city name or one of its
            // words. The request's countries, type filter, location bias and session token are
            // ignored, and every match is returned, whereas the Places service takes these into
            // account and returns at most five predictions.
            if (query.isEmpty() || !(" " + lower(name)).contains(" " + query)) continue;
            String region = server.listings.regionName(str(city, "region"));
            out.add(AutocompletePrediction.builder(str(city, "id")).setPrimaryText(name).setSecondaryText(region)
                    .setFullText(name + ", " + region).build());
        }
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(out));
    }

    private static Object objectMethod(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals": return proxy == args[0];
            case "hashCode": return System.identityHashCode(proxy);
            default: return "PlacesService stand-in client";
        }
    }
}
