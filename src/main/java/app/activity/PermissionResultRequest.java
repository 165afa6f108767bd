/*
 * Carries a permission result (request code, permission names and grant results) along with the
 * hash of the activity that received it.
 */
package app.activity;

import com.stepstone.base.common.activity.SCActivity;

public class PermissionResultRequest extends ActivityRequest {

    private final int requestCode;
    private final String[] permissions;
    private final int[] grantResults;

    public PermissionResultRequest(SCActivity activity,
                                   int requestCode,
                                   String[] permissions,
                                   int[] grantResults) {
        super(activity);
        this.requestCode = requestCode;
        // The arrays are kept by reference, not copied, and getGrantResults hands out that same
        // array.
        this.permissions = permissions;
        this.grantResults = grantResults;
    }


    public int[] getGrantResults() {
        return grantResults;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
