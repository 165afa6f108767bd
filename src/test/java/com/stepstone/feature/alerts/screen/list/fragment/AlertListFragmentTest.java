package com.stepstone.feature.alerts.screen.list.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.find;
import static start.UserSteps.waitFor;
import static start.UserSteps.withText;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.scope2.ScopeManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.saongroup.careerjunction.R;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.db.model.SyncState;
import com.stepstone.base.util.fcm.SCFirebaseMessagingListenerService;
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint;
import com.stepstone.feature.alerts.data.workmanager.CreateActiveEmailAlertWorker;
import com.stepstone.feature.alerts.data.workmanager.CreateInactiveEmailAlertWorker;
import com.stepstone.feature.alerts.data.workmanager.DeleteEmailAlertWorker;
import com.stepstone.feature.alerts.screen.create.CreateAlertActivity;
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity;
import navigation.LoginScreenIntentFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import java.util.List;
import navigation.HomeIntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import repository.AppPreferences;
import server.BackendServer;
import start.PlayServicesAvailableShadow;
import start.StartApp;
import start.UserSteps;

/**
 * Job "create a push alert": on a device with Play services, once FCM has handed over a token, the alerts tab's
 * add button opens the create form; with what to look for, push turned on and e-mail left on (an address typed),
 * submit registers the device's token at the push host, creates the alert at the stand-in (its id), stores it as
 * synced and lists it on the tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesAvailableShadow.class)
public class AlertListFragmentTest {

    @Test
    public void alertCreatedFromTheAlertsTabIsRegisteredAtTheBackendAndListed() throws Exception {
        BackendServer.start();
        Context app = RuntimeEnvironment.getApplication();
        StartApp.connectServices(app);
        AppPreferences preferences = ScopeManager.getApplicationInstance(AppPreferences.class);
        preferences.setInstallId("install-1"); // as the start-up's SCGenerateInstallIdState stores it
        Robolectric.buildService(SCFirebaseMessagingListenerService.class).create().get().onNewToken("fcm-token-1");
        ActivityController<BottomNavigationActivity> home = Robolectric.buildActivity(BottomNavigationActivity.class,
                ScopeManager.getApplicationInstance(HomeIntentFactory.class).buildHomeIntent(app)).setup();
        ActivityController<CreateAlertActivity> create = null;
        try {
            create = openCreateForm(home);
            CreateAlertActivity form = create.get();
            ((EditText) form.findViewById(R.id.search_what_input)).setText("developer");
            ((EditText) form.findViewById(R.id.alert_email_input)).setText("new.user@example.com");
            // e-mail is on as the form opens; the user turns push notifications on
            find((View) form.findViewById(R.id.alertFrequencyGroup).getParent().getParent(), SwitchMaterial.class).setChecked(true);
            MaterialButton submit = find(form.getWindow().getDecorView(), MaterialButton.class);
            waitFor(submit::isEnabled);
            assertTrue(submit.isEnabled());
            submit.performClick();
            waitFor(() -> form.isFinishing() && alerts().size() == 1 && alerts().get(0).getStatus() == SyncState.SYNCED);

            assertTrue(form.isFinishing());
            assertFalse(preferences.shouldSendFirebaseToken()); // the token reached the push host
            JobAlert alert = alerts().get(0);
            assertEquals(SyncState.SYNCED, alert.getStatus());
            assertTrue(alert.getAlertId(), alert.getAlertId().startsWith("alert-"));
            View list = find((View) home.get().findViewById(R.id.extendedAddAlertFab).getParent(), RecyclerView.class);
            waitFor(() -> withText(list, "developer") != null);
            assertTrue(withText(list, "developer") != null);
        } finally {
            if (create != null) {
                create.pause().stop().destroy();
            }
            home.pause().stop().destroy();
            BackendServer.stop();
        }
    }

    /**
     * Job "create and delete an e-mail alert", logged in: the create form's default (e-mail on, push off) queues
     * CreateActiveEmailAlertWorker, which WorkManager runs: the alert is created at the stand-in under the account
     * and listed on the tab; its row's menu, Delete and the dialog's Delete queue DeleteEmailAlertWorker, which deletes
     * it there.
     */
    @Test
    public void emailAlertIsCreatedListedAndDeletedAtTheBackendByItsWorkers() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        StartApp.onlinePhone(app);
        BackendServer.start();
        StartApp.connectServices(app);
        ActivityController<SCLoginFlowActivity> login = Robolectric.buildActivity(SCLoginFlowActivity.class,
                ScopeManager.getApplicationInstance(LoginScreenIntentFactory.class)
                        .createLoginFlowIntent(SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized.INSTANCE)).setup();
        waitFor(() -> false, 100);
        UserSteps.logIn(login.get());
        login.pause().stop().destroy();
        ActivityController<BottomNavigationActivity> home = Robolectric.buildActivity(BottomNavigationActivity.class,
                ScopeManager.getApplicationInstance(HomeIntentFactory.class).buildHomeIntent(app)).setup();
        ActivityController<CreateAlertActivity> create = null;
        WorkManager work = WorkManager.getInstance(app);
        try {
            create = openCreateForm(home);
            CreateAlertActivity form = create.get();
            ((EditText) form.findViewById(R.id.search_what_input)).setText("kotlin");
            MaterialButton submit = find(form.getWindow().getDecorView(), MaterialButton.class);
            waitFor(submit::isEnabled);
            submit.performClick();
            waitFor(() -> succeeded(work, CreateActiveEmailAlertWorker.class));
            assertTrue(succeeded(work, CreateActiveEmailAlertWorker.class));
            create.pause().stop().destroy();
            create = null;

            // back on the tab (from another), which loads the account's e-mail alerts from the stand-in
            BottomNavigationView tabs = home.get().findViewById(R.id.bottomNavigationView);
            tabs.setSelectedItemId(R.id.navigation_myjobs);
            waitFor(() -> false, 100);
            tabs.setSelectedItemId(R.id.navigation_alerts);
            waitFor(() -> withText(home.get().getWindow().getDecorView(), "kotlin") != null);
            assertTrue(String.valueOf(StartApp.texts(home.get().getWindow().getDecorView())), withText(home.get().getWindow().getDecorView(), "kotlin") != null);
            View list = find((View) home.get().findViewById(R.id.extendedAddAlertFab).getParent(), RecyclerView.class);

            home.get().findViewById(R.id.overflowButton).performClick();
            waitFor(() -> false, 100);
            ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(0, 0);
            waitFor(() -> false, 100);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> succeeded(work, DeleteEmailAlertWorker.class));
            assertTrue(succeeded(work, DeleteEmailAlertWorker.class)); // the stand-in answers 404 for an unknown job agent
            assertNull(withText(list, "kotlin"));
        } finally {
            if (create != null) {
                create.pause().stop().destroy();
            }
            home.pause().stop().destroy();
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
        ActivityController<CreateAlertActivity> create = null;
        try {
            shadowOf(home.get()).getNextStartedActivityForResult(); // the launcher's hand-on to home
            create = openCreateForm(home);
            CreateAlertActivity form = create.get();
            ((EditText) form.findViewById(R.id.search_what_input)).setText("python");
            EditText email = form.findViewById(R.id.alert_email_input);
            assertTrue(email.isShown());
            email.setText("thandi.nkosi@example.com");
            MaterialButton submit = find(form.getWindow().getDecorView(), MaterialButton.class);
            waitFor(submit::isEnabled);
            submit.performClick();
            WorkManager work = WorkManager.getInstance(form);
            waitFor(() -> succeeded(work, CreateInactiveEmailAlertWorker.class));
            assertTrue(succeeded(work, CreateInactiveEmailAlertWorker.class));
            create.pause().stop().destroy();
            create = null;

            ActivityController<Activity> login = UserSteps.open(ScopeManager.getApplicationInstance(LoginScreenIntentFactory.class)
                    .createLoginFlowIntent(SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized.INSTANCE));
            UserSteps.logIn(login.get());
            login.pause().stop().destroy();
            BottomNavigationView tabs = home.get().findViewById(R.id.bottomNavigationView);
            tabs.setSelectedItemId(R.id.navigation_myjobs);
            waitFor(() -> false, 100);
            tabs.setSelectedItemId(R.id.navigation_alerts);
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

    private static boolean succeeded(WorkManager work, Class<?> worker) throws Exception {
        List<WorkInfo> infos = work.getWorkInfosByTag(worker.getName()).get();
        return infos.size() == 1 && infos.get(0).getState() == WorkInfo.State.SUCCEEDED;
    }

    private static ActivityController<CreateAlertActivity> openCreateForm(ActivityController<? extends Activity> home) throws Exception {
        ((BottomNavigationView) home.get().findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_alerts);
        waitFor(() -> false, 100);
        home.get().findViewById(R.id.extendedAddAlertFab).performClick();
        waitFor(() -> shadowOf(home.get()).peekNextStartedActivityForResult() != null);
        Intent createIntent = shadowOf(home.get()).getNextStartedActivityForResult().intent;
        assertEquals(CreateAlertActivity.class.getName(), createIntent.getComponent().getClassName());
        return Robolectric.buildActivity(CreateAlertActivity.class, createIntent).setup();
    }

    private static List<JobAlert> alerts() throws Exception {
        return ScopeManager.getApplicationInstance(SCDatabaseHelper.class).getAlertDao().queryForAll();
    }
}
