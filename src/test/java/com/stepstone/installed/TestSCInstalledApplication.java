package com.stepstone.installed;

import toothpick.Toothpick;

/**
 * The manifest's Application as Robolectric starts it before each test (it picks up a "Test" class
 * beside the named one). A phone starts each run in a new process; the test JVM keeps Toothpick's
 * static scope tree, whose singletons would still hold the previous test's Application, database and
 * signed-in user, so the tree is cleared before the Application builds it again.
 */
public class TestSCInstalledApplication extends SCInstalledApplication {

    @Override
    public void onCreate() {
        Toothpick.reset();
        super.onCreate();
    }
}
