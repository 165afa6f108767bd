/*
 * Passes the activity straight to ActivityRequest and adds no state of its own.
 */
package app.activity;

import android.app.Activity;

/**
 * Request tied to the activity that made it, matched later with isSameActivity.
 */
public class ActivityPausedEvent extends ActivityRequest {

    public ActivityPausedEvent(Activity activity) {
        super(activity);
    }
}
