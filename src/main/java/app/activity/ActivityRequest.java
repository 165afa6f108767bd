/*
 * Keeps the hash code of the activity a request came from, so a context can later be matched
 * against it.
 */
package app.activity;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

public abstract class ActivityRequest {

    private final int activityHash;

    ActivityRequest(Activity activity) {
        this.activityHash = activity.hashCode();
    }

    public boolean isSameActivity(@Nullable Context context) {
        // A null context never matches.
        return context != null && activityHash == context.hashCode();
    }
}
