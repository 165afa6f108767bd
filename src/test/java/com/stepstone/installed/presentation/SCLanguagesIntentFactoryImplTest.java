/*
 * Exercises the languages section end to end on each entry of UserSteps.SCREENS, adding a
 * different language per screen so that the second pass never meets one the first pass left
 * behind. The list activity comes from ProfileTab.open. Each add or Edit tap starts
 * BuildLanguagesActivity, which the test opens itself, fills and saves, then passes its result
 * code back to the list with receiveResult, as the list would get it on return. Backend state is
 * read through a GraphQL query that languages() posts, and level(String) pulls one language's
 * level out of that reply for comparison.
 */
package com.stepstone.installed.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.TOKEN;
import static start.UserSteps.standIn;
import static start.UserSteps.waitFor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import androidx.appcompat.app.AlertDialog;
import com.saongroup.careerjunction.R;
import com.stepstone.feature.languagesui.view.BuildLanguagesActivity;
import com.stepstone.feature.profile.presentation.languages.view.ProfileLanguagesActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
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
 * Job "Languages", on a phone-size and a tall screen: the list opens from the profile tab; its add button opens the
 * language form, where the language is picked from the suggestions its field opens and a level ticked, and saving
 * creates it in the backend stand-in's GraphQL profile sections; the row's Edit button opens the form again for
 * another level, and its Remove button, confirmed, deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SCLanguagesIntentFactoryImplTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measure as on a phone only with native graphics
    public void aLanguageIsAddedEditedAndRemoved() throws Exception {
        // Indexed by the screen pass, so the array needs at least as many entries as SCREENS.
        String[] languages = {"Afrikaans", "Sesotho"};
        for (int i = 0; i < UserSteps.SCREENS.length; i++) {
            RuntimeEnvironment.setQualifiers(UserSteps.SCREENS[i]);
            String language = languages[i];
            ActivityController<Activity> controller = ProfileTab.open(R.id.fragment_profile_section_languages_cta, ProfileLanguagesActivity.class);
            Activity list = controller.get();
            assertEquals(list.getString(R.string.profile_languages_title), list.getTitle().toString());
            // An English row must already be listed before anything is added, and its Edit label
            // shows that the row's buttons carry text.
            View first = UserSteps.rowOf(list, R.id.languagesRecyclerView, "English");
            assertEquals("Edit", ((Button) first.findViewById(R.id.languagesEditButton)).getText().toString());

            // added
            UserSteps.tap(list, list.findViewById(R.id.languagesAddButton));
            Intent add = UserSteps.started(list, BuildLanguagesActivity.class);
            ActivityController<Activity> form = UserSteps.open(add);
            Activity screen = form.get();
            UserSteps.tap(screen, ProfileTab.field(screen, screen.getString(R.string.profile_languages_add_language_language_placeholder)));
            // The first three letters are typed and the full name is picked from the suggestions,
            // for example "Afr" and then "Afrikaans".
            ProfileTab.suggest(screen, language.substring(0, 3), language);
            // Index 3 counts from the lowest level, so it is the fourth radio button.
            level(screen, 3);
            ProfileTab.save(form);
            // The form was opened by the test rather than by the list, so the form's result code
            // is handed to the list by hand, with no data intent.
            shadowOf(list).receiveResult(add, shadowOf(screen).getResultCode(), null);
            View row = UserSteps.rowOf(list, R.id.languagesRecyclerView, language);
            // The row's texts after adding are kept, so the edit can be shown to change them.
            List<String> added = StartApp.texts(row);
            // The backend's level right after adding, kept to compare with the level after the
            // edit.
            String levelAdded = level(language);

            // edited
            UserSteps.tap(list, row.findViewById(R.id.languagesEditButton));
            Intent edit = UserSteps.started(list, BuildLanguagesActivity.class);
            form = UserSteps.open(edit);
            screen = form.get();
            // Index 1 differs from the 3 chosen on adding, so both the row texts and the backend
            // level must change.
            level(screen, 1);
            ProfileTab.save(form);
            shadowOf(list).receiveResult(edit, shadowOf(screen).getResultCode(), null);
            // The list refreshes after it gets the result, so the row is polled until its texts
            // differ from those seen after adding.
            waitFor(() -> !StartApp.texts(UserSteps.rowOf(list, R.id.languagesRecyclerView, language)).equals(added));
            row = UserSteps.rowOf(list, R.id.languagesRecyclerView, language);
            assertFalse(added.toString(), StartApp.texts(row).equals(added));
            assertFalse(languages(), level(language).equals(levelAdded));

            // removed, once confirmed
            UserSteps.tap(list, row.findViewById(R.id.languagesRemoveButton));
            // The latest dialog is taken to be the confirmation that the Remove tap opened, and
            // pressing its positive button confirms the removal.
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            ProfileTab.touch(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
            waitFor(() -> !StartApp.texts(list.findViewById(R.id.languagesRecyclerView)).contains(language));
            assertFalse(StartApp.texts(list.findViewById(R.id.languagesRecyclerView)).contains(language));
            assertFalse(languages().contains(language));
            controller.pause().stop().destroy();
        }
    }

    private static String languages() {
        return standIn("POST", "graphql", "{\"query\":\"{ profile { languages { id name level } } }\"}", TOKEN);
    }

    /** The level of the language at the stand-in. */
    private static String level(String language) {
        // The level must directly follow the name in the reply, as the query's field order asks.
        // (?s) lets .* cross line breaks, and the group stops at the next comma, quote or brace,
        // so "name":"Sesotho","level":"X" yields X whether or not the level is quoted. With no
        // match, replaceAll returns the whole reply unchanged.
        return languages().replaceAll("(?s).*\"name\":\"" + language + "\",\"level\":\"?([^,\"}]*).*", "$1");
    }

    /** Ticks the level of the index (from the lowest). */
    private static void level(Activity screen, int index) throws Exception {
        // The group holds one child per level, lowest first, and the check after the tap confirms
        // that the tapped child became the group's checked button.
        RadioGroup levels = screen.findViewById(R.id.sc_component_radio_group);
        UserSteps.tap(screen, levels.getChildAt(index));
        assertTrue(levels.getCheckedRadioButtonId() == levels.getChildAt(index).getId());
    }
}
