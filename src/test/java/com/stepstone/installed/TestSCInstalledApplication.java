/*
 * Clears static state left by the previous test, then lets the real Application start. onCreate
 * resets Toothpick, re-enables clicks and nulls the broadcast manager, event bus and WorkManager
 * singletons by reflection. Only then does it call super.onCreate.
 */
package com.stepstone.installed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.impl.WorkManagerImpl;
import app.ui.clicks.DebouncedClickListener;
import org.greenrobot.eventbus.EventBus;
import toothpick.Toothpick;

/**
 * The manifest's Application as Robolectric starts it before each test (it picks up a "Test" class
 * beside the named one). A phone starts each run in a new process; the test JVM keeps Toothpick's
 * static scope tree, whose singletons would still hold the previous test's Application, database and
 * signed-in user, so the tree is cleared before the Application builds it again. Clicks are enabled again
 * too: the click debounce keeps its flag in a static field, and the previous test's looper never ran the
 * runnable that would have reset it. The local broadcast manager and the default event bus are static
 * too: they would still deliver this test's broadcasts and events (a login, say) to the receivers and
 * subscribers of the previous test's screens, whose fragment transactions then run without their scope.
 * WorkManager keeps its instance in static fields as well, made with the previous test's Application and
 * its worker factory; cleared, this Application makes its own, as each process on a phone does.
 */
public class TestSCInstalledApplication extends SCInstalledApplication {

    @Override
    public void onCreate() {
        // This must come before super.onCreate, which builds the scope tree again; a reset
        // afterwards would discard the scopes this Application just made.
        Toothpick.reset();
        try {
            java.lang.reflect.Field clickEnabled = DebouncedClickListener.class.getDeclaredField("clickEnabled");
            clickEnabled.setAccessible(true);
            // A null receiver works here because the field is static.
            clickEnabled.setBoolean(null, true);
            java.lang.reflect.Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
            broadcasts.setAccessible(true);
            broadcasts.set(null, null);
            java.lang.reflect.Field events = EventBus.class.getDeclaredField("defaultInstance");
            events.setAccessible(true);
            events.set(null, null);
            // Both static WorkManagerImpl instance fields are cleared, so neither can hand back a
            // manager made with an earlier Application.
            for (String instance : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                java.lang.reflect.Field workManager = WorkManagerImpl.class.getDeclaredField(instance);
                workManager.setAccessible(true);
                workManager.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            // If a field is not present in the library on the classpath, getDeclaredField throws.
            // Wrapping that error stops the Application from starting, instead of leaving stale
            // state in place.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
