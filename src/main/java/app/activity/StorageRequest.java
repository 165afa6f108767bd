/*
 * A request tied to its activity through the base class's stored hash code.
 */
package app.activity;

import android.app.Activity;

public class StorageRequest extends ActivityRequest {

    public StorageRequest(Activity activity) {
        super(activity);
    }
}
