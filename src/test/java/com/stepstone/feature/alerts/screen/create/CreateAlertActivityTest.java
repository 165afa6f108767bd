package com.stepstone.feature.alerts.screen.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.saongroup.careerjunction.R;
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
import server.BackendServer;
import start.PlayServicesAvailableShadow;
import start.StartApp;
import start.UserSteps;

/**
 * Job "the alert form's location", from the launcher on a phone-size and a tall screen (a device with Play services,
 * FCM's token handed over): the alerts tab's add button opens the form, whose push switch, frequency chips and
 * Create button show their words; the location field lists the stand-in's places and shows the picked one after
 * Save; Create makes the push alert, which the tab then lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesAvailableShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // windows are visible, as on a phone, only with native graphics
public class CreateAlertActivityTest {

    @Test
    public void locationFieldShowsThePickedPlaceAndTheAlertIsListed() throws Exception {
        BackendServer.start();
        try {
            String[] keywords = {"developer", "engineer"};
            for (int i = 0; i < UserSteps.SCREENS.length; i++) {
                String keyword = keywords[i];
                RuntimeEnvironment.setQualifiers(UserSteps.SCREENS[i]);
                ActivityController<Activity> home = UserSteps.launchHome();
                Robolectric.buildService(SCFirebaseMessagingListenerService.class).create().get().onNewToken("fcm-token-1");
                UserSteps.tap(home.get(), home.get().findViewById(R.id.navigation_alerts));
                UserSteps.waitFor(() -> false, 500);
                UserSteps.tap(home.get(), home.get().findViewById(R.id.extendedAddAlertFab));
                ActivityController<Activity> create = UserSteps.open(UserSteps.started(home.get(), CreateAlertActivity.class));
                Activity form = create.get();
                View page = form.getWindow().getDecorView();

                ((EditText) form.findViewById(R.id.search_what_input)).setText(keyword);
                EditText where = ((TextInputLayout) form.findViewById(R.id.search_criteria_layout)).getEditText();
                Dialog before = ShadowDialog.getLatestDialog();
                UserSteps.tap(form, where);
                UserSteps.waitFor(() -> ShadowDialog.getLatestDialog() != before, 5_000);
                AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
                ListView places = UserSteps.find(dialog.getWindow().getDecorView(), ListView.class);
                View sandton = UserSteps.withText(places, "Sandton");
                while (sandton.getParent() != places) {
                    sandton = (View) sandton.getParent();
                }
                places.performItemClick(sandton, places.getPositionForView(sandton), 0);
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                UserSteps.waitFor(() -> false, 500);
                assertEquals("Sandton", where.getText().toString());

                // push on shows the frequency chips; e-mail off, so the alert is a push alert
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
                UserSteps.waitFor(form::isFinishing, 10_000);
                assertTrue(form.isFinishing());
                create.pause().stop().destroy();

                View list = UserSteps.find((View) home.get().findViewById(R.id.extendedAddAlertFab).getParent(), RecyclerView.class);
                UserSteps.waitFor(() -> UserSteps.withText(list, keyword) != null, 10_000);
                assertTrue(StartApp.texts(list).toString(), StartApp.texts(list).containsAll(Arrays.asList(keyword, "Sandton")));
                home.pause().stop().destroy();
            }
        } finally {
            BackendServer.stop();
        }
    }
}
