/*
 * Drives the app through Robolectric activity controllers and UserSteps taps against the local
 * BackendServer, repeating the whole create-and-delete job once for each entry in
 * UserSteps.SCREENS. State carries across passes through the app-scoped database, the preferences
 * and the server. Each pass must therefore end with its alert deleted and its activities
 * destroyed, or the next pass's counts fail. UserSteps.waitFor returns on timeout without failing,
 * as its use as a pause with an always-false condition shows, so each wait is followed by an
 * assertion whose message carries the screen's texts.
 */
package com.stepstone.feature.alerts.screen.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.scope2.ScopeManager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.saongroup.careerjunction.R;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.db.model.SyncState;
import com.stepstone.base.util.fcm.SCFirebaseMessagingListenerService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import repository.AppPreferences;
import server.BackendServer;
import start.PlayServicesAvailableShadow;
import start.StartApp;
import start.UserSteps;

/**
 * Job "create and delete a push alert", from the launcher on a phone-size and a tall screen (a device with Play
 * services, FCM's token handed over): the alerts tab, with no alerts, shows its empty state and its add button, which
 * opens the form, whose push switch, frequency chips and Create button show their words; the location field lists the
 * stand-in's places and shows the picked one after Save; Create registers the device's token at the push host and
 * makes the push alert at the stand-in, which the tab then lists; its row's menu, Delete and the dialog's Delete
 * remove it, and the empty state shows again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesAvailableShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // windows are visible, as on a phone, only with native graphics
public class CreateAlertActivityTest {

    @Test
    public void pushAlertWithAPickedPlaceIsCreatedListedAndDeleted() throws Exception {
        // Started before the loop and stopped in finally, so a failing assertion in any pass still
        // shuts the server down.
        BackendServer.start();
        try {
            // There is one keyword per pass, indexed by i, so SCREENS may hold at most two
            // entries. A different word in each pass keeps the list check from matching a row left
            // by an earlier pass.
            String[] keywords = {"developer", "engineer"};
            for (int i = 0; i < UserSteps.SCREENS.length; i++) {
                String keyword = keywords[i];
                // Set before launchHome so the home activity is inflated for this screen's
                // qualifiers.
                RuntimeEnvironment.setQualifiers(UserSteps.SCREENS[i]);
                ActivityController<Activity> home = UserSteps.launchHome();
                // Hands the app a push token through the messaging service; the later
                // shouldSendFirebaseToken check shows it has been sent once the alert exists.
                Robolectric.buildService(SCFirebaseMessagingListenerService.class).create().get().onNewToken("fcm-token-1");
                UserSteps.tap(home.get(), home.get().findViewById(R.id.navigation_alerts));
                View tab = home.get().getWindow().getDecorView();
                String empty = home.get().getString(R.string.alerts_list_empty_state_details);
                UserSteps.waitFor(() -> UserSteps.withText(tab, empty) != null, 5_000);
                assertTrue(StartApp.texts(tab).toString(), UserSteps.withText(tab, empty) != null);
                ExtendedFloatingActionButton add = home.get().findViewById(R.id.extendedAddAlertFab);
                assertEquals("Create job alert", add.getText().toString());
                UserSteps.tap(home.get(), add);
                // started returns the intent the home activity fired for the create form, and open
                // builds that activity from it.
                ActivityController<Activity> create = UserSteps.open(UserSteps.started(home.get(), CreateAlertActivity.class));
                Activity form = create.get();
                View page = form.getWindow().getDecorView();

                ((EditText) form.findViewById(R.id.search_what_input)).setText(keyword);
                EditText where = ((TextInputLayout) form.findViewById(R.id.search_criteria_layout)).getEditText();
                // Recorded before the tap so the wait can tell the new dialog apart from any
                // earlier one.
                Dialog before = ShadowDialog.getLatestDialog();
                UserSteps.tap(form, where);
                UserSteps.waitFor(() -> ShadowDialog.getLatestDialog() != before, 5_000);
                AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
                ListView places = UserSteps.find(dialog.getWindow().getDecorView(), ListView.class);
                View sandton = UserSteps.withText(places, "Sandton");
                // Climbs from the text view to its row, which is the list's direct child and the
                // view the ListView reacts to when tapped.
                while (sandton.getParent() != places) {
                    sandton = (View) sandton.getParent();
                }
                UserSteps.tap(sandton);
                UserSteps.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
                // The condition is never true, so this waits the full 500 ms for the picked place
                // to reach the field.
                UserSteps.waitFor(() -> false, 500);
                assertEquals("Sandton", where.getText().toString());

                // push off hides "How often" with its chips; push on shows them; e-mail off, so the alert is a push alert
                assertFalse(StartApp.texts(page).toString(), StartApp.texts(page).contains("How often"));
                // Index 0 is the push switch and index 1 the e-mail switch, as the text check
                // below shows. Starting from push off and e-mail on, tapping both leaves push on
                // and e-mail off.
                List<SwitchMaterial> switches = UserSteps.findAll(page, SwitchMaterial.class);
                UserSteps.tap(form, switches.get(0));
                UserSteps.tap(form, switches.get(1));
                UserSteps.waitFor(() -> false, 500);
                List<String> chips = new ArrayList<>();
                for (Chip chip : UserSteps.findAll(page, Chip.class)) {
                    chips.add(chip.getText().toString());
                }
                assertEquals("Push notifications", switches.get(0).getText().toString());
                assertTrue(StartApp.texts(page).toString(), StartApp.texts(page).containsAll(Arrays.asList("How often", "E-mail")));
                assertEquals(Arrays.asList("Instantly", "Twice a day", "Daily"), chips);
                MaterialButton submit = UserSteps.find(page, MaterialButton.class);
                assertEquals("Create job alert", submit.getText().toString());
                UserSteps.waitFor(submit::isEnabled, 5_000);
                UserSteps.tap(form, submit);
                // alerts().size() == 1 holds only because the previous pass deleted its alert, and
                // SYNCED means the server's answer has been written back to the row.
                UserSteps.waitFor(() -> form.isFinishing() && alerts().size() == 1 && alerts().get(0).getStatus() == SyncState.SYNCED, 10_000);
                assertTrue(form.isFinishing());
                // Destroyed before returning to the tab, so only the home activity stays alive.
                create.pause().stop().destroy();
                assertFalse(ScopeManager.getApplicationInstance(AppPreferences.class).shouldSendFirebaseToken()); // the token reached the push host
                assertTrue(alerts().get(0).getAlertId(), alerts().get(0).getAlertId().startsWith("alert-")); // the stand-in's id

                // list() is null while the tab shows no list, so it is checked before the list is
                // searched for the keyword.
                UserSteps.waitFor(() -> list(home.get()) != null && UserSteps.withText(list(home.get()), keyword) != null, 10_000);
                assertTrue(StartApp.texts(tab).toString(), StartApp.texts(list(home.get())).containsAll(Arrays.asList(keyword, "Sandton")));

                // the row's menu: Delete, then the dialog's Delete
                UserSteps.tap(home.get(), home.get().findViewById(R.id.overflowButton));
                UserSteps.tapPopupRow(home.get().getString(R.string.generic_delete));
                // dialog is this pass's places dialog, so waiting for a different dialog that is
                // showing picks up the delete confirmation.
                UserSteps.waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing(), 5_000);
                UserSteps.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
                // Waiting for both the empty database and the empty state means the next pass
                // starts with no alerts.
                UserSteps.waitFor(() -> alerts().isEmpty() && UserSteps.withText(tab, empty) != null, 10_000);
                assertTrue(alerts().isEmpty());
                assertNull(StartApp.texts(tab).toString(), UserSteps.withText(tab, keyword));
                assertTrue(StartApp.texts(tab).toString(), UserSteps.withText(tab, empty) != null);
                home.pause().stop().destroy();
            }
        } finally {
            BackendServer.stop();
        }
    }

    /** The alerts tab's list, while it shows. */
    private static RecyclerView list(Activity home) {
        // The list is searched for under the add button's parent, and the result may be null, as
        // the caller's null check expects.
        return UserSteps.find((View) home.findViewById(R.id.extendedAddAlertFab).getParent(), RecyclerView.class);
    }

    private static List<JobAlert> alerts() throws Exception {
        // Reads the same app-scoped database helper the app writes to, so these rows are what the
        // app stored.
        return ScopeManager.getApplicationInstance(SCDatabaseHelper.class).getAlertDao().queryForAll();
    }
}
