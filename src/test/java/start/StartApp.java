/*
 * Drives one whole launch from the command line. start() brings up BackendServer, then walk()
 * follows the chain of activities from the one launch() resolves, and the finally block stops the
 * server whatever fails. launch() prepares connectivity and service binding on the Application
 * before the activity is created, because setup can check the network and bind services at once.
 * waitForHandOn is the shared pump: it advances the main looper in 100 ms slices while background
 * threads run in real time, and returns the next started intent, which walk feeds back into start.
 * StartTest and UserSteps reuse these helpers.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import server.BackendServer;

/**
 * README's start command: starts the backend stand-in, then the program in Robolectric from its
 * manifest (the Application, then the launcher activity and the activities it goes on to), prints
 * what each screen shows and writes a screenshot of the last one to target/start-screen.png; then
 * launches it once more, as a returning user, whom the splash greets.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server is started before any launch so that the Application's start-up requests find
        // it.
        BackendServer.start();
        try {
            walk(launch());
            // the next launch, as a returning user: the splash greets before it hands on
            System.out.println("== (launched again)");
            // This runs in the same test, so the Application and whatever it stored during the
            // first walk are still there.
            walk(launch());
        } finally {
            BackendServer.stop();
        }
    }

    /**
     * Follows at most five hand-ons, and stops early once a screen starts nothing. Each screen is
     * printed only after its wait, so the texts show what it loaded rather than its first frame.
     */
    static void walk(Activity first) throws Exception {
        Activity activity = first;
        for (int hop = 0; hop < 5 && activity != null; hop++) {
            // The launcher waits for its start-up work; a later screen only for what it loads first.
            Intent next = waitForHandOn(activity, hop == 0 ? 60_000 : 5_000);
            System.out.println("== " + activity.getClass().getSimpleName());
            for (String text : texts(activity.getWindow().getDecorView())) {
                System.out.println("   " + text);
            }
            // Every hop writes the same file, so only the last screen's image is left.
            screenshot(activity);
            // A wait that timed out without a started activity gives null here, which ends the
            // loop.
            activity = next == null ? null : start(next);
        }
    }

    /**
     * Runs the main looper in short steps (background work goes on meanwhile) until the activity
     * starts another one or finishes, or the time is up; returns the started intent, if any.
     */
    public static Intent waitForHandOn(Activity activity, long timeoutMillis) throws InterruptedException {
        // The deadline is kept on the wall clock because idleFor only moves the looper's own
        // clock, while background threads need real time.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            // Each slice runs every main-thread task due within the next 100 ms of looper time,
            // delayed ones included.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // peek leaves the intent queued, so the getNextStartedActivity below can still take
            // it.
            if (shadowOf(activity).peekNextStartedActivity() != null || activity.isFinishing()) {
                break;
            }
            // The short real sleep gives background threads time to post their results before the
            // next slice.
            Thread.sleep(50);
        }
        // One last idle, after a break or a timeout, runs whatever was posted since the final
        // slice.
        shadowOf(Looper.getMainLooper()).idle();
        // Taking the intent removes it from the shadow's queue, so a second call returns the
        // following one or null. It is null when time ran out with no start.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The launcher activity, found as a phone finds it: by MAIN/LAUNCHER in the manifest. */
    public static Activity launch() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Both steps must be in place before the activity is created, since its setup runs
        // straight away in start().
        onlinePhone(context);
        connectServices(context);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // setPackage limits the match to this package's MAIN/LAUNCHER filters in the manifest.
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        // The resolved class is set explicitly so that start() can load it by name from the
        // component.
        intent.setClassName(context, info.activityInfo.name);
        return start(intent);
    }

    /** An online phone, as WorkManager finds it: the active network is validated (what its CONNECTED constraint asks for). */
    public static void onlinePhone(android.content.Context context) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // newInstance gives an empty capability set; INTERNET and VALIDATED are added so that a
        // connectivity check passes.
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the shadow's active network, so code asking the active
        // network for its capabilities sees this set.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
    }

    /**
     * The system's part of bindService, which Robolectric leaves to the test: each service the
     * manifest declares is created and its binder handed to whoever binds it.
     */
    public static void connectServices(android.content.Context context) throws Exception {
        // GET_SERVICES makes the package manager fill info.services with the services the manifest
        // declares.
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
        for (ServiceInfo service : info.services) {
            Class<? extends Service> type;
            try {
                // A declared service whose class is not on the test classpath is skipped rather
                // than failing the launch.
                type = Class.forName(service.name).asSubclass(Service.class);
            } catch (ClassNotFoundException notBuiltYet) {
                continue;
            }
            Intent intent = new Intent().setClassName(context, service.name);
            // Each service is created once and only its binder is kept. onBind gets the same
            // explicit intent that a bind would carry.
            IBinder binder = Robolectric.buildService(type, intent).create().get().onBind(intent);
            // A service whose onBind returns null is not registered, so the shadow gives no binder
            // for binds to it.
            if (binder != null) {
                // Registers the binder on the Application's shadow, which then answers bindService
                // for this intent with it.
                shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);
            }
        }
    }

    /**
     * Builds the activity named by the intent and runs setup (create, start, post-create, resume,
     * visible). The intent must carry an explicit component.
     */
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of the visible text views, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden or gone view prunes its whole subtree, so the texts of its children are skipped
        // too.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty texts are dropped. TextView subclasses such as Button count as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    public static void screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Each side is at least 1 because createBitmap rejects a zero size, which a root that was
        // never laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // With the class's NATIVE graphics mode, drawing puts real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and its target directory must already
        // exist or the stream cannot be opened.
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 does not change its output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (screenshot: " + file.getPath() + ")");
    }
}
