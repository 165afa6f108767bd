package app.activity;

import android.app.Activity;

/**
 * Request tied to the activity that made it, matched later with isSameActivity.
 */
public class LocationRequest2 extends ActivityRequest {

    public LocationRequest2(Activity activity) {
        super(activity);
    }
}
