/*
 * Reads this app's own version name once, at construction, from the PackageManager, and serves it
 * through AppVersionProvider.
 */
package com.stepstone.base.util;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import version.AppVersionProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCAppVersionUtil implements AppVersionProvider {

    private final PackageInfo packageInfo;

    @Inject
    public SCAppVersionUtil(Application application) {
        try {
            // Flags 0 request only the basic package info. A missing package is turned into an
            // unchecked exception, so injection fails instead of leaving packageInfo null.
            packageInfo = application.getPackageManager().
                    getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public String getVersionName() {
        return packageInfo.versionName;
    }
}
