package com.stepstone.feature.alerts.screen.list.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static start.UserSteps.find;
import static start.UserSteps.waitFor;
import static start.UserSteps.withText;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.scope2.ScopeManager;
import com.google.android.material.button.MaterialButton;
import com.saongroup.careerjunction.R;
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint;
import com.stepstone.feature.alerts.data.workmanager.CreateActiveEmailAlertWorker;
import com.stepstone.feature.alerts.data.workmanager.CreateInactiveEmailAlertWorker;
import com.stepstone.feature.alerts.data.workmanager.DeleteEmailAlertWorker;
import com.stepstone.feature.alerts.screen.create.CreateAlertActivity;
import navigation.LoginScreenIntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import server.BackendServer;
import start.StartApp;
import start.UserSteps;

/**
 * The e-mail alerts, made on the alerts tab's form and run by their WorkManager workers against the backend stand-in,
 * with native graphics (windows are visible, as on a phone, only with them).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlertListFragmentTest {

    /**
     * Job "create and delete an e-mail alert", logged in, on a phone-size and a tall screen: from the launcher, the
     * alerts tab shows its empty state; the form's default (e-mail on, push off) queues CreateActiveEmailAlertWorker,
     * which WorkManager runs: the alert is created at the stand-in under the account and listed on the tab; its row's
     * menu, Delete and the dialog's Delete queue DeleteEmailAlertWorker, which deletes it there, and the empty state
     * shows again.
     */
    @Test
    public void emailAlertIsCreatedListedAndDeletedAtTheBackendByItsWorkers() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        StartApp.onlinePhone(app);
        BackendServer.start();
        try {
            ActivityController<Activity> login = UserSteps.open(ScopeManager.getApplicationInstance(LoginScreenIntentFactory.class)
                    .createLoginFlowIntent(SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized.INSTANCE));
            UserSteps.logIn(login.get());
            login.pause().stop().destroy();
            WorkManager work = WorkManager.getInstance(app);
            for (int i = 0; i < UserSteps.SCREENS.length; i++) {
                int done = i + 1;
                RuntimeEnvironment.setQualifiers(UserSteps.SCREENS[i]);
                ActivityController<Activity> home = UserSteps.launchHome();
                View tab = home.get().getWindow().getDecorView();
                String empty = home.get().getString(R.string.alerts_list_empty_state_details);
                ActivityController<Activity> create = openCreateForm(home);
                Activity form = create.get();
                ((EditText) form.findViewById(R.id.search_what_input)).setText("kotlin");
                MaterialButton submit = find(form.getWindow().getDecorView(), MaterialButton.class);
                waitFor(submit::isEnabled);
                UserSteps.tap(form, submit);
                waitFor(() -> succeeded(work, CreateActiveEmailAlertWorker.class) == done);
                assertEquals(done, succeeded(work, CreateActiveEmailAlertWorker.class));
                create.pause().stop().destroy();
                // the tab, shown all along, reloads its list once the worker tells it the e-mail alerts changed
                waitFor(() -> withText(tab, "kotlin") != null);
                assertTrue(StartApp.texts(tab).toString(), withText(tab, "kotlin") != null);

                // back on the tab (from another), which loads the account's e-mail alerts from the stand-in
                UserSteps.tap(home.get(), home.get().findViewById(R.id.navigation_myjobs));
                waitFor(() -> false, 100);
                UserSteps.tap(home.get(), home.get().findViewById(R.id.navigation_alerts));
                waitFor(() -> withText(tab, "kotlin") != null);
                assertTrue(StartApp.texts(tab).toString(), withText(tab, "kotlin") != null);

                UserSteps.tap(home.get(), home.get().findViewById(R.id.overflowButton));
                UserSteps.tapPopupRow(home.get().getString(R.string.generic_delete));
                waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
                UserSteps.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
                waitFor(() -> succeeded(work, DeleteEmailAlertWorker.class) == done);
                assertEquals(done, succeeded(work, DeleteEmailAlertWorker.class));
                assertNull(withText(tab, "kotlin"));
                waitFor(() -> withText(tab, empty) != null);
                assertTrue(StartApp.texts(tab).toString(), withText(tab, empty) != null);
                home.pause().stop().destroy();
            }
        } finally {
            BackendServer.stop();
        }
    }

    /**
     * Job "create an e-mail alert", logged out: from the launcher, the alerts tab's form shows the e-mail field; with the
     * user's own address, Create queues CreateInactiveEmailAlertWorker, which WorkManager runs: the alert is created at
     * the stand-in under that address, and once the user logs in the tab lists it.
     */
    @Test
    public void emailAlertOfALoggedOutUserIsCreatedAtTheBackendAndListedAfterLogIn() throws Exception {
        BackendServer.start();
        ActivityController<Activity> home = UserSteps.launchHome();
        ActivityController<Activity> create = null;
        try {
            create = openCreateForm(home);
            Activity form = create.get();
            ((EditText) form.findViewById(R.id.search_what_input)).setText("python");
            EditText email = form.findViewById(R.id.alert_email_input);
            assertTrue(email.isShown());
            email.setText("thandi.nkosi@example.com");
            MaterialButton submit = find(form.getWindow().getDecorView(), MaterialButton.class);
            waitFor(submit::isEnabled);
            UserSteps.tap(form, submit);
            WorkManager work = WorkManager.getInstance(form);
            waitFor(() -> succeeded(work, CreateInactiveEmailAlertWorker.class) == 1);
            assertEquals(1, succeeded(work, CreateInactiveEmailAlertWorker.class));
            create.pause().stop().destroy();
            create = null;

            ActivityController<Activity> login = UserSteps.open(ScopeManager.getApplicationInstance(LoginScreenIntentFactory.class)
                    .createLoginFlowIntent(SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized.INSTANCE));
            UserSteps.logIn(login.get());
            login.pause().stop().destroy();
            UserSteps.tap(home.get(), home.get().findViewById(R.id.navigation_myjobs));
            waitFor(() -> false, 100);
            UserSteps.tap(home.get(), home.get().findViewById(R.id.navigation_alerts));
            waitFor(() -> withText(home.get().getWindow().getDecorView(), "python") != null);
            assertTrue(String.valueOf(StartApp.texts(home.get().getWindow().getDecorView())), withText(home.get().getWindow().getDecorView(), "python") != null);
        } finally {
            if (create != null) {
                create.pause().stop().destroy();
            }
            home.pause().stop().destroy();
            BackendServer.stop();
        }
    }

    /** How many runs of the worker succeeded. */
    private static int succeeded(WorkManager work, Class<?> worker) throws Exception {
        int succeeded = 0;
        for (WorkInfo info : work.getWorkInfosByTag(worker.getName()).get()) {
            succeeded += info.getState() == WorkInfo.State.SUCCEEDED ? 1 : 0;
        }
        return succeeded;
    }

    /** The alerts tab, then its add button (once the tab shows its empty state); the create form it opens. */
    private static ActivityController<Activity> openCreateForm(ActivityController<? extends Activity> home) throws Exception {
        UserSteps.tap(home.get(), home.get().findViewById(R.id.navigation_alerts));
        View tab = home.get().getWindow().getDecorView();
        waitFor(() -> withText(tab, home.get().getString(R.string.alerts_list_empty_state_details)) != null);
        UserSteps.tap(home.get(), home.get().findViewById(R.id.extendedAddAlertFab));
        return UserSteps.open(UserSteps.started(home.get(), CreateAlertActivity.class));
    }
}
