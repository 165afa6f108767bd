/*
 * A request tied to its activity through the base class's stored hash code.
 */
package app.activity;

import android.app.Activity;

public class ContactsRequest extends ActivityRequest {

    public ContactsRequest(Activity activity) {
        super(activity);
    }
}
