/*
 * Runs the More screen under Robolectric with a very tall screen qualifier, so every row of the
 * options list is laid out as a RecyclerView child at once. The screen is opened through the
 * SettingsIntentFactory from the application scope. Rows are then found by title text and clicked.
 * One test logs out and waits until the session has ended and the log-in row has appeared. The
 * other clicks every row of a logged-out user and records, per title, which activity, action or
 * dialog the click produced.
 */
package com.stepstone.feature.settings.presentation.options.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import java.util.LinkedHashMap;
import java.util.Map;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.scope2.ScopeManager;
import com.saongroup.careerjunction.R;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.feature.settings.presentation.settings.view.ApplicationSettingsActivity;
import navigation.SettingsIntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import start.StartApp;
import start.UserSteps;

/** The "More" tab, opened through the settings intent factory the app binds: its rows act. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SCOptionsFragmentTest {

    private static ActivityController<SCOptionsActivity> openMore() {
        // Uses the intent the app's own binding builds, so the options activity is reached the
        // same way navigation reaches it.
        Intent intent = ScopeManager.getApplicationInstance(SettingsIntentFactory.class)
                .createSettingsIntent(RuntimeEnvironment.getApplication());
        ActivityController<SCOptionsActivity> controller =
                Robolectric.buildActivity(SCOptionsActivity.class, intent).setup();
        // Drains pending main-looper work so the list has bound its rows before callers search it.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The row whose title starts with the given text (the log-out row adds the user's e-mail). */
    private static View row(Activity activity, int titleRes) {
        // Rows match by prefix, so if one title began with another, the first such child in order
        // would be returned.
        String title = activity.getString(titleRes);
        RecyclerView list = activity.findViewById(R.id.sc_options_recycler_view);
        // Only attached children are searched; the tall qualifier keeps every row attached.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView titleView = list.getChildAt(i).findViewById(R.id.sc_options_item_title);
            if (titleView.getText().toString().startsWith(title)) {
                return list.getChildAt(i).findViewById(R.id.sc_options_item_layout);
            }
        }
        // Null means no row bears that title yet; the log-out test polls on this.
        return null;
    }

    @Test
    public void logOutEndsTheSessionAndOffersLogInAgain() throws Exception {
        SCSessionUtil session = ScopeManager.getApplicationInstance(SCSessionUtil.class);
        // Set before opening, so the screen builds its logged-in rows, the log-out row among them.
        session.setLoggedIn(true);
        ActivityController<SCOptionsActivity> controller = openMore();
        assertNotNull(row(controller.get(), R.string.generic_log_out));

        // the system's part of binding the favourites service, which log-out clears
        StartApp.connectServices(RuntimeEnvironment.getApplication());

        // After this click the test polls for up to 10,000 ms until the list shows the log-in row.
        row(controller.get(), R.string.generic_log_out).performClick();
        // the favourites service's logout task runs on its own thread and ends with the logged-out broadcast
        UserSteps.waitFor(() -> row(controller.get(), R.string.generic_log_in) != null, 10_000);

        // Checked only after the wait, since the session change comes from the same asynchronous
        // log-out that swaps the row.
        assertFalse(session.isLoggedIn());
        assertNotNull(row(controller.get(), R.string.generic_log_in));
        // The success text must be the latest toast, so no other toast may follow it.
        assertEquals(controller.get().getString(R.string.login_logout_succeed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyRowOfALoggedOutUserOpensItsScreen() {
        ActivityController<SCOptionsActivity> controller = openMore();
        SCOptionsActivity activity = controller.get();
        // an app to share with and an e-mail app, as on a phone (share and feedback act only when an app can take them)
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "org.example.share";
        target.activityInfo.name = "Share";
        // One ResolveInfo serves both registrations; only its presence matters, not its names.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), target);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), target);

        RecyclerView list = activity.findViewById(R.id.sc_options_recycler_view);
        Map<String, String> opened = new LinkedHashMap<>();
        // These are filled from whichever rows start these actions. If no row does, they stay null
        // and the asserts at the end fail.
        String[] feedbackTo = null;
        String shared = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            String title = ((TextView) list.getChildAt(i).findViewById(R.id.sc_options_item_title)).getText().toString();
            // Click, then idle, so a started activity or shown dialog is recorded before the next
            // row.
            list.getChildAt(i).findViewById(R.id.sc_options_item_layout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity consumes the intent, so each row sees only what its own click
            // started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null && Intent.ACTION_SENDTO.equals(started.getAction())) {
                feedbackTo = started.getStringArrayExtra(Intent.EXTRA_EMAIL);
            }
            if (started != null && Intent.ACTION_CHOOSER.equals(started.getAction())) {
                shared = started.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
            }
            Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("");
            // For each title this records the started component's short class name, else the
            // intent's action, else the dialog's simple class name, else null. getShortClassName
            // keeps the full name when the class lies outside the component's package, which is
            // why the settings activity is compared by full name.
            opened.put(title, started != null ? String.valueOf(started.getComponent() != null ? started.getComponent().getShortClassName()
                    : started.getAction()) : dialog != null ? dialog.getClass().getSimpleName() : null);
            // Dismissed at once, so the next row's lookup cannot find this dialog again.
            if (dialog != null) {
                ((DialogFragment) dialog).dismissNow();
            }
        }
        // Torn down before the asserts; the recorded titles and values are plain strings and stay
        // valid.
        controller.pause().stop().destroy();
        // Every row must have led somewhere. The map's text is the failure message and shows which
        // title recorded null.
        assertFalse(opened.toString(), opened.containsValue(null));
        assertEquals(ApplicationSettingsActivity.class.getName(), opened.get(activity.getString(R.string.options_application_settings_label)));
        // feedback writes to the country's support address
        assertEquals("support@example.com", feedbackTo[0]);
        // the shared text leads to the app's store page
        assertTrue(shared, shared.contains("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
    }
}
