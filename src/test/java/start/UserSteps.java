/*
 * Helpers the flow tests use to act as a user and to check the server side: sessions and logins,
 * direct HTTP calls to BackendServer, opening activities, waiting on the main looper, finding
 * views and tapping them with synthetic touches. Everything that waits goes through waitFor, which
 * alternates 100 ms of looper time with a short real sleep so that background threads and the main
 * thread both make progress. Touches go through the private tap, which dispatches a down and an up
 * at the view's centre in window coordinates, so the view must be laid out and visible for the tap
 * to land.
 */
package start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.model.SCLoginTypeParamsModel;
import app.scope2.ScopeManager;
import app.settings.FeatureFlag;
import com.saongroup.careerjunction.R;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import repository.AppPreferences;
import repository.LoginType;
import server.BackendServer;

/** What a user does on the way to a job, shared by the tests that run jobs on a phone-size and a tall screen. */
public final class UserSteps {

    /** A phone-size screen and a tall one (Robolectric qualifiers). */
    public static final String[] SCREENS = {"w360dp-h640dp", "w411dp-h914dp"};

    /**
     * Only static helpers; no instances.
     */
    private UserSteps() {
    }

    /** The access token of the stand-in's seeded user. */
    public static final String TOKEN = "stub-access-token";

    /** The stand-in's seeded user signed in, as a finished log-in leaves the session. */
    public static void signIn() {
        // Nothing is sent to BackendServer; only the local session is written.
        SCSessionUtil session = ScopeManager.getApplicationInstance(SCSessionUtil.class);
        session.setAccessToken(TOKEN);
        session.setRefreshToken("stub-refresh-token");
        session.setLoggedIn(true);
    }

    /** The user's saved jobs as the stand-in lists them (favorites/list, with the user's seeded token). */
    public static String savedAtStandIn() {
        // A plain GET with no body. The raw response text is returned for the test to inspect.
        return standIn("GET", "favorites/list", null, TOKEN);
    }

    /** The stand-in's answer at the path for the token's user: to the method, with a JSON body unless it is null. */
    public static String standIn(String method, String path, String json, String token) {
        try {
            // The request goes to the running server's base URL with path appended as it is.
            HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.current().baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            // The bearer header is always sent, GET included.
            c.setRequestProperty("Authorization", "Bearer " + token);
            if (json != null) {
                // Without doOutput, getOutputStream would refuse to open a request body.
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            // getInputStream throws for an error status (400 and above), which reaches the catch
            // below, so such an answer fails the test.
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            // IO failures become an AssertionError, so callers need not declare them and the test
            // fails with the cause.
            throw new AssertionError(e);
        }
    }

    /** Opens the app from the launcher as a returning user; returns the home screen it hands on to. */
    public static ActivityController<Activity> launchHome() throws Exception {
        AppPreferences preferences = ScopeManager.getApplicationInstance(AppPreferences.class);
        // Onboarding off and first launch cleared send the splash to the home screen rather than
        // to the first visit.
        preferences.setFeatureEnabled(FeatureFlag.SHOW_ONBOARDING, false);
        preferences.setFirstLaunch(false);
        Activity launcher = StartApp.launch();
        Intent home = StartApp.waitForHandOn(launcher, 60_000);
        // The splash is finished by hand, because the wait returns as soon as it starts the next
        // screen, whether or not it has finished itself.
        launcher.finish();
        return open(home);
    }

    public static ActivityController<Activity> open(Intent intent) throws Exception {
        // Any activity type the intent names is built, then cast to a plain Activity controller so
        // callers need not know the type.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        @SuppressWarnings("unchecked")
        ActivityController<Activity> controller = (ActivityController<Activity>) Robolectric.buildActivity(type, intent).setup();
        // A condition that never holds makes waitFor pump the looper for the full second, letting
        // the new screen's first posts and loads run.
        waitFor(() -> false, 1_000);
        return controller;
    }

    /** Types the stand-in user's address and password into the login wall on screen and taps its log-in button. */
    public static void logIn(Activity login) throws Exception {
        ((EditText) login.findViewById(R.id.emailInputEditText)).setText("thandi.nkosi@example.com");
        ((EditText) login.findViewById(R.id.passwordInputEditText)).setText("Passw0rd!");
        tap(login, login.findViewById(R.id.loginButton));
        LoginType session = ScopeManager.getApplicationInstance(LoginType.class);
        // Returns once LoginType reports logged in or after 20 s, whichever comes first.
        waitFor(session::isLoggedIn, 20_000);
    }

    /** Logs the stand-in's user in through the login form's use case, with the app's services connected. */
    public static void logInByUseCase() throws Exception {
        // Services are connected first so that binds made during the login are answered.
        StartApp.connectServices(RuntimeEnvironment.getApplication());
        // One reference takes either the success value or the error, so the wait below ends on
        // both.
        AtomicReference<Object> login = new AtomicReference<>();
        // The use case is subscribed on an io thread because the main looper only advances while
        // waitFor pumps it. Blocking the test thread would stall the responses that looper
        // delivers.
        ScopeManager.getApplicationInstance(SCLogUserInWithPasswordUseCase.class)
                .executeChainable(new SCLoginTypeParamsModel("thandi.nkosi@example.com", "Passw0rd!", "STANDARD"))
                .subscribeOn(Schedulers.io()).subscribe(login::set, login::set);
        waitFor(() -> login.get() != null);
    }

    /** Runs the request off the main thread, whose looper delivers the network responses; returns its value. */
    public static <T> T await(Single<T> single) throws Exception {
        AtomicReference<Object> out = new AtomicReference<>();
        // Same pattern as the login above: the success value or the error lands in out, ending the
        // wait.
        single.subscribeOn(Schedulers.io()).subscribe(out::set, out::set);
        waitFor(() -> out.get() != null);
        // An error is rethrown inside an AssertionError. After a 20 s timeout, out is still null
        // and null is returned.
        if (out.get() instanceof Throwable) {
            throw new AssertionError((Throwable) out.get());
        }
        @SuppressWarnings("unchecked") T value = (T) out.get();
        return value;
    }

    /** The next screen of the type that the activity or application starts (others are passed over), once it does; else null. */
    public static Intent started(Context from, Class<?> type) throws Exception {
        // A one-element array lets the lambda store the match, because captured locals must be
        // effectively final.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each call to next takes one intent off the shadow's queue, so intents of other types
            // are consumed and lost during the search.
            for (Intent i = next(from); i != null && found[0] == null; i = next(from)) {
                // Intents without an explicit component are passed over.
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static Intent next(Context from) {
        // An Activity's started intents and the Application's are kept on different shadows, so
        // the context's type decides which queue is read.
        return from instanceof Activity ? shadowOf((Activity) from).getNextStartedActivity() : shadowOf((Application) from).getNextStartedActivity();
    }

    /** The row of the activity's list (the RecyclerView at or under the view of the id) that shows the text, once it is there. */
    public static View rowOf(Activity activity, int listId, String text) throws Exception {
        View[] row = new View[1];
        waitFor(() -> {
            View container = activity.findViewById(listId);
            // The list can be the view with the id itself or any shown RecyclerView under it; find
            // takes the first in layout order.
            RecyclerView list = container == null ? null : find(container, RecyclerView.class);
            // Only rows bound on screen are children, so a row scrolled out of view is not found.
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                // A row matches when any of its shown texts equals the text exactly. The last
                // matching row wins.
                if (StartApp.texts(list.getChildAt(i)).contains(text)) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        // A missing row fails the test at once, naming the text.
        assertTrue("no row " + text, row[0] != null);
        return row[0];
    }

    /** Runs the main looper (background work goes on meanwhile) until the condition holds, for 20 s at most. */
    public static boolean waitFor(Callable<Boolean> condition) throws Exception {
        return waitFor(condition, 20_000);
    }

    /**
     * Runs the main looper (background work goes on meanwhile) until the condition holds or the time is up; returns
     * whether it held.
     */
    public static boolean waitFor(Callable<Boolean> condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        boolean held;
        // The condition is checked before any pumping, so a condition that already holds returns
        // without waiting. With millis 1_000 and instant looper work, the loop runs about 1000/30
        // ≈ 33 rounds, each moving looper time 100 ms, so looper time can run well ahead of the
        // wall clock.
        while (!(held = condition.call()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        // The final idle runs whatever is due after the last check, so its effects are not
        // reflected in the returned value.
        shadowOf(Looper.getMainLooper()).idle();
        return held;
    }

    /**
     * Runs the main looper for the given time, drawing the screen every frame as a device does (Robolectric has no
     * surface to draw on, so views that move by drawing, such as a drawer sliding open, would stand still).
     */
    public static void frames(Activity activity, long millis) throws Exception {
        View root = activity.getWindow().getDecorView();
        // An offscreen bitmap the size of the root (at least 1×1) is the only drawing target
        // available.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), android.graphics.Bitmap.Config.ARGB_8888));
        // Sixteen milliseconds is about 60 frames a second. For 1000 ms the loop draws 63 frames
        // (t = 0, 16, …, 992).
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    /** Taps the middle of the view with a finger: a touch down and up on the screen where it shows. */
    public static void tap(Activity activity, View view) throws Exception {
        // Dispatched through the activity, so the event enters its window's view tree as a real
        // touch would. Views in their own windows need the other overload.
        tap(view, activity::dispatchTouchEvent);
    }

    /**
     * Taps the middle of the view with a finger in the window that shows it (a dialog's or a pop-up's too), and waits
     * out the pressed state after which a list row takes the click.
     */
    public static void tap(View view) throws Exception {
        // The view's root view is the window it shows in, so a dialog's or pop-up's view gets the
        // touch in its own window.
        tap(view, view.getRootView()::dispatchTouchEvent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void tap(View view, java.util.function.Predicate<android.view.MotionEvent> window) {
        int[] at = new int[2];
        // Location is taken in the window, not on the screen, because the events go to that
        // window's root.
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        // Both events share one down time, making a single gesture. The 50 ms between them is far
        // short of a long press.
        window.test(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The up's event time is down + 50, matching the looper time idled between the two events.
        window.test(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // The click is posted on the up, so idling here runs it before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the row of the latest pop-up list (a menu or a drop-down) that shows the text (or starts with it, as a
     * place shows its region after it), once it is there, scrolling the list down to it as a finger does.
     */
    public static void tapPopupRow(String text) throws Exception {
        // Waits up to 5 s for a showing pop-up that contains a list.
        waitFor(() -> popupList() != null, 5_000);
        // Scrolls half the list's height at a time, at most 30 times, rechecking for up to 300 ms
        // after each scroll. It stops early once the row appears or the pop-up closes.
        for (int i = 0; i < 30 && popupRow(text) == null && popupList() != null; i++) {
            popupList().scrollListBy(popupList().getHeight() / 2);
            waitFor(() -> popupRow(text) != null, 300);
        }
        // On failure, the message lists the texts the pop-up shows, if it is still showing.
        assertTrue("no pop-up row " + text + (popupList() == null ? "" : " in " + StartApp.texts(popupList())), popupRow(text) != null);
        // The single-argument tap goes through the pop-up's own window, not the activity's.
        tap(popupRow(text));
    }

    private static android.widget.ListView popupList() {
        // Only the most recent pop-up is considered, and only while it is showing.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The search starts at the content view's root, so a list anywhere in the pop-up's window
        // is found.
        return popup == null || !popup.isShowing() ? null : find(popup.getContentView().getRootView(), android.widget.ListView.class);
    }

    private static View popupRow(String text) {
        android.widget.ListView list = popupList();
        View row = null;
        for (TextView shown : list == null ? new ArrayList<TextView>() : findAll(list, TextView.class)) {
            String label = shown.getText().toString();
            // An exact label always replaces an earlier prefix match, while only the first prefix
            // match is kept. A prefix must be followed by a comma, so "Sandton" matches "Sandton,
            // X" only when no label is exactly "Sandton".
            if (label.equals(text) || row == null && label.startsWith(text + ",")) {
                row = shown;
            }
        }
        // Walks up from the text view to the list's direct child, the row the list itself handles
        // clicks on. If nothing matched, row stays null.
        while (row != null && row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    public static <T> T find(View view, Class<T> type) {
        // Collects the whole tree and keeps the first match in layout order, or null when none is
        // shown.
        List<T> all = findAll(view, type);
        return all.isEmpty() ? null : all.get(0);
    }

    /** The shown views of the type, in layout order. */
    public static <T> List<T> findAll(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        // A hidden view hides its subtree too, and the view itself is skipped even if it matches.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(findAll(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return out;
    }

    /** The shown view whose text is the given one. */
    public static TextView withText(View root, String text) {
        // Returns the first exact match in layout order, or null when none is shown.
        for (TextView view : findAll(root, TextView.class)) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }
}
