package com.melvarel.sdk;

import android.app.Application;

/**
 * SMApplication is a subclass of Android {@link Application} class. It registers the SDK's
 * activity lifecycle callbacks and hands the application instance to the SDK.
 */
public class SMApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // The callbacks are registered before the application is handed to the SDK, so activities
        // started from here on are seen by the SDK.
        registerActivityLifecycleCallbacks(getCore().getLifecycleCallbacks());

        getCore().setApplication(this);
    }

    /**
     * Package-private accessor so the singleton can be replaced when the class is exercised in
     * isolation.
     */
    AccountRepository getCore() {
        return AccountRepository.getInstance();
    }
}
