/*
 * Checks whether an activity holds a set of runtime permissions and, if not, requests them. When
 * Android reports that a rationale should be shown, an indefinite Snackbar with an OK action
 * appears first. checkAndRequestPermissions returns true only when everything is already granted.
 * Otherwise the request is started and its outcome arrives later through the activity's permission
 * result callback.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;


class PermissionHelper {

    boolean checkAndRequestPermissions(final Activity activity, final View v, int permissionMessageId, final String permissions[], final int requestId) {
        if (hasAllPermissions(activity, permissions))
            return true;


        boolean showRationale = false;
        // A rationale is shown if any single permission calls for one, and the snackbar then
        // covers the whole set.
        for (String permission : permissions)
            showRationale = showRationale || shouldShowRationale(activity, permission);

        if (showRationale) {
            showPermissionSnackbar(activity, v, permissionMessageId, permissions, requestId);
        } else
            requestPermissions(activity, permissions, requestId);

        // false does not mean denied, only that the answer is still pending.
        return false;
    }

    void showPermissionSnackbar(final Activity activity, final View v, int permissionMessage, final String permissions[], final int requestId) {
        // LENGTH_INDEFINITE keeps the bar up until dismissed; the request is made only from the OK
        // tap.
        final Snackbar snackbar = Snackbar.make(v, permissionMessage, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("OK", new View.OnClickListener() {
            public void onClick(View v) {
                requestPermissions(activity, permissions, requestId);
            }
        });
        snackbar.show();
    }

    boolean hasAllPermissions(Context context, String[] permissions) {
        boolean hasPermissions = true;

        PackageManager pm = context.getPackageManager();
        // If the package lookup fails, the version stays 0, the loop below is skipped, and the
        // method reports true.
        int targetSdkVersion = 0;
        try {
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), 0);
            targetSdkVersion = info.targetSdkVersion;
        } catch (Exception e) {
            Logger.error("SM_SDK", "The app package was not found...", e);
        }

        /* Runtime permission mechanism was introduced with Android 6 (SDK API 23) */

        if (targetSdkVersion > 22) {
            for (String permission : permissions)
                hasPermissions = hasPermissions && ContextCompat.checkSelfPermission(context, permission) == 0;
        }

        return hasPermissions;
    }

    boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    void requestPermissions(Activity activity, String[] permissions, int requestId) {
        ActivityCompat.requestPermissions(activity, permissions, requestId);
    }

}
