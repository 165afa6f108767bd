/*
 * Shared UI steps for the profile-tab tests, built on UserSteps. They reach a profile row either
 * through the full launcher flow or through a tab fragment hosted in a bare activity. They also
 * find form fields by label, drive the autocomplete screen, save forms and dispatch real touch
 * events. Each helper destroys the controllers it no longer needs and hands back the next screen's
 * controller or intent, so callers build the following screen themselves. Logging in happens only
 * when LoginType reports no session, so later calls in a test reuse the first sign-in.
 */
package com.stepstone.installed.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import app.scope2.ScopeManager;
import com.google.android.material.textfield.TextInputLayout;
import com.saongroup.careerjunction.R;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteActivity;
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity;
import com.stepstone.feature.profile.presentation.section.view.ProfileSectionAuthorizedFragment;
import fragment.factory.HomeFragmentFactory;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import repository.LoginType;
import start.StartApp;
import start.UserSteps;

/**
 * The profile tab as a user reaches it, and what its screens share: the app opened from the launcher, the tab tapped
 * in the bottom navigation, the stand-in's user logged in through its log-in button (once), then one of its rows
 * tapped.
 */
final class ProfileTab {

    /**
     * Holds static helpers only and is never instantiated.
     */
    private ProfileTab() {
    }

    /** Opens the profile tab and taps its row; hands back the screen that opens. */
    static ActivityController<Activity> open(int rowId, Class<? extends Activity> screen) throws Exception {
        ActivityController<Activity> home = UserSteps.launchHome();
        Activity tab = home.get();
        UserSteps.waitFor(() -> tab.findViewById(R.id.navigation_profile) != null);
        UserSteps.tap(tab, tab.findViewById(R.id.navigation_profile));
        // With a session already present, the log-in wall is skipped, so a second pass over
        // another screen size goes straight to the row.
        if (!ScopeManager.getApplicationInstance(LoginType.class).isLoggedIn()) {
            UserSteps.waitFor(() -> shown(tab.findViewById(R.id.sc_fragment_profile_login_btn)));
            UserSteps.tap(tab, tab.findViewById(R.id.sc_fragment_profile_login_btn));
            ActivityController<Activity> login = UserSteps.open(UserSteps.started(tab, SCLoginFlowActivity.class));
            Activity form = login.get();
            // The title check confirms the log-in wall opened and not some other login-flow
            // screen.
            assertEquals(form.getString(R.string.login_wall_title), form.getTitle().toString());
            UserSteps.logIn(form);
            // The login screen is destroyed once the user is logged in. The tab activity stays and
            // is used for the rest of the method.
            login.pause().stop().destroy();
        }
        UserSteps.waitFor(() -> shown(tab.findViewById(rowId)));
        View row = tab.findViewById(rowId);
        // On failure the message lists every text on screen, to show what the tab rendered instead
        // of the row.
        assertTrue(StartApp.texts(tab.getWindow().getDecorView()).toString(), shown(row));
        // Brings a row below the fold into view. The true flag asks for an immediate scroll.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true); // scrolled to, as a user does
        UserSteps.waitFor(() -> false, 500);
        UserSteps.tap(tab, row);
        // The home screen is destroyed after the row's target has started. The caller owns the
        // returned controller and must destroy it.
        ActivityController<Activity> opened = UserSteps.open(UserSteps.started(tab, screen));
        home.pause().stop().destroy();
        return opened;
    }

    /**
     * The profile tab of the signed-in user (the stand-in's, unless one has signed in) on a plain screen: taps one of
     * its section buttons and hands back the intent of the screen that opens.
     */
    static Intent tap(int sectionButtonId) throws Exception {
        if (!ScopeManager.getApplicationInstance(LoginType.class).isLoggedIn()) {
            UserSteps.signIn();
        }
        // Unlike open, this hosts the tab fragment directly and clicks the button with
        // performClick, without the navigation bar or touch dispatch.
        SCFragment tab = ScopeManager.getApplicationInstance(HomeFragmentFactory.class).createFragment();
        ActivityController<SCActivity> home = Robolectric.buildActivity(SCActivity.class).setup();
        home.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Waiting for ProfileSectionAuthorizedFragment ensures that the signed-in section, which
        // holds the section buttons, has been placed.
        UserSteps.waitFor(() -> tab.getChildFragmentManager().findFragmentById(R.id.sc_fragment_profile_section_container_fragment_container)
                instanceof ProfileSectionAuthorizedFragment);
        Fragment section = tab.getChildFragmentManager().findFragmentById(R.id.sc_fragment_profile_section_container_fragment_container);
        section.requireView().findViewById(sectionButtonId).performClick();
        // getNextStartedActivity takes the recorded intent off the queue and gives null if the
        // click started nothing.
        Intent opened = shadowOf(home.get()).getNextStartedActivity();
        // runs the debounced click listener's re-enable (its flag is shared by every view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.pause().stop().destroy();
        return opened;
    }

    /** The field whose label (the hint of its TextInputLayout) is the text, on the screen. */
    static EditText field(Activity activity, String label) {
        // The label must equal the layout's hint exactly, and the first match wins. A layout
        // without a hint compares as the text "null".
        for (TextInputLayout layout : UserSteps.findAll(activity.getWindow().getDecorView(), TextInputLayout.class)) {
            if (label.equals(String.valueOf(layout.getHint()))) {
                return layout.getEditText();
            }
        }
        // Fails with every text on screen, to show which labels were there.
        throw new AssertionError("no field " + label + " in " + StartApp.texts(activity.getWindow().getDecorView()));
    }

    /**
     * On the suggestion screen the form went on to (a field's autocomplete): types the text, taps the suggestion and
     * hands the pick back to the form, as the system does when the screen closes.
     */
    static void suggest(Activity form, String typed, String suggestion) throws Exception {
        // The form must already have started SCAutoCompleteActivity, and started() picks up that
        // intent.
        Intent opened = UserSteps.started(form, SCAutoCompleteActivity.class);
        ActivityController<Activity> controller = UserSteps.open(opened);
        Activity screen = controller.get();
        EditText query = screen.findViewById(R.id.autoCompleteEditText);
        UserSteps.tap(screen, query);
        // After the field is focused, the text is set directly, leaving the field as typing would.
        query.setText(typed);
        // rowOf locates the row that shows the suggestion text in the results list.
        View row = UserSteps.rowOf(screen, R.id.recyclerViewResults, suggestion);
        UserSteps.tap(screen, row);
        UserSteps.waitFor(screen::isFinishing);
        // The result goes back with the same intent that started the screen, so the form can match
        // it to its request.
        shadowOf(form).receiveResult(opened, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        controller.pause().stop().destroy();
    }

    /**
     * Taps the form's save button at a user's pace (the app drops a tap within a second of another) and waits for the
     * form to close with RESULT_OK.
     */
    static void save(ActivityController<Activity> form) throws Exception {
        Activity screen = form.get();
        // Idles first, so this tap falls outside the one-second window that follows the previous
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The save button is taken as the SCLoaderButton that find returns from the form's window.
        UserSteps.tap(screen, UserSteps.find(screen.getWindow().getDecorView(), SCLoaderButton.class));
        UserSteps.waitFor(screen::isFinishing);
        // A finish with any other result code fails here.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        form.pause().stop().destroy();
        // Idles again after teardown, so the caller's next tap is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the middle of the view with a finger, in the window that shows it (a screen, a dialog, a pop-up menu). */
    static void touch(View view) throws Exception {
        UserSteps.waitFor(() -> view.getWidth() > 0 && view.isShown()); // once its window is laid out
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // This is the view's centre in window coordinates, the frame that the root view's touch
        // events use. For example, a view at (40, 200) that is 100 by 60 is hit at (90, 230).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Both events share the down time. The up event is stamped 50 ms later, matching the 50 ms
        // idle between them.
        long down = SystemClock.uptimeMillis();
        // Dispatching to the root view sends the touch through the whole hierarchy, so the view
        // under the point handles it as it would a finger.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        // a list's row takes the click once its pressed state has shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Null counts as not shown, so waits can poll a view that is not inflated yet.
     */
    private static boolean shown(View view) {
        return view != null && view.isShown();
    }
}
