/*
 * Makes GoogleApiAvailability report Play services as available by always answering
 * ConnectionResult.SUCCESS, so code that checks for them goes on as it would on a device that has
 * them.
 */
package start;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Google Play services as a device that has them answers (Robolectric has no services package). */
@Implements(GoogleApiAvailability.class)
public class PlayServicesAvailableShadow {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
