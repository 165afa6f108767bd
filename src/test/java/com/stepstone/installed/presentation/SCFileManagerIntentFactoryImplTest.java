/*
 * Drives the file manager end to end through Robolectric, against a BackendServer started before
 * each test and stopped after it. Screens are opened from the profile tab through ProfileTab, taps
 * go through UserSteps, and the backend's attachments list is read back with standIn. The first
 * test repeats a pick, upload and delete cycle once per entry of UserSteps.SCREENS, then checks
 * the other-documents variant. The second test adds two documents in a row and checks that both
 * rows end up selected. Each controller is paused, stopped and destroyed before the next screen,
 * so no activity from one pass lingers into the next.
 */
package com.stepstone.installed.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.TOKEN;
import static start.UserSteps.standIn;
import static start.UserSteps.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import com.saongroup.careerjunction.R;
import com.stepstone.feature.filemanager.presentation.view.SCFileManagerActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;
import server.BackendServer;
import start.StartApp;
import start.UserSteps;

/**
 * Job "My files": on a phone-size and a tall screen, the profile tab's CV row opens the file manager (the storage
 * permission granted, as a user does when asked), which lists the user's CV from the backend stand-in; its "add new
 * CV" row goes to the file picker, and the picked file is listed and uploaded to the stand-in; the file's menu
 * button deletes it there again. The other documents' row opens the file manager whose add row offers a document.
 */
@RunWith(RobolectricTestRunner.class)
public class SCFileManagerIntentFactoryImplTest {

    @Before
    public void startBackend() throws Exception {
        // Paired with stopBackend: every test starts the server anew, and JUnit runs the stop
        // after the test whether it passes or fails.
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measure as on a phone only with native graphics
    public void aPickedCvIsAddedAndDeletedAgain() throws Exception {
        // Granted up front, as the user would grant it on being asked, before any file manager is
        // opened on either screen; the grant on the application lasts for the whole test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        for (String screen : UserSteps.SCREENS) {
            // Qualifiers apply to activities created after this call, so each pass lays out the
            // screens at that size.
            RuntimeEnvironment.setQualifiers(screen);
            // The controller kept here is what later pauses, resumes and destroys this file
            // manager.
            ActivityController<Activity> controller = ProfileTab.open(R.id.fragment_profile_section_cv_cta, SCFileManagerActivity.class);
            Activity files = controller.get();
            assertEquals(files.getString(R.string.profile_files_cv_title), files.getTitle().toString());
            View stored = UserSteps.rowOf(files, R.id.fileManagerRecyclerView, "Thandi_Nkosi_CV.txt");
            // The message lists the texts found, so a failure shows which extra or missing text
            // broke the count of two.
            assertTrue(StartApp.texts(stored).toString(), StartApp.texts(stored).size() == 2); // its name and size

            // "add new CV" goes on to the file picker; the user picks a CV
            View add = files.findViewById(R.id.addNewFileContainer);
            assertTrue(StartApp.texts(add).contains(files.getString(R.string.file_manager_add_new_cv_title)));
            UserSteps.tap(files, add);
            // The tap may start the picker only after pending work runs, so the test waits for an
            // intent to be queued; getNextStartedActivity then takes it off the queue.
            waitFor(() -> shadowOf(files).peekNextStartedActivity() != null);
            Intent picker = shadowOf(files).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
            // The screen qualifier goes into the file name, so each pass picks a file whose name
            // no earlier pass used, and the list and backend checks cannot match an older file.
            String name = "Thandi_Nkosi_CV_" + screen + ".rtf";
            File cv = new File(files.getCacheDir(), name);
            Files.write(cv.toPath(), "{\\rtf1\\ansi Thandi Nkosi\\par Software Developer\\par}\n".getBytes(StandardCharsets.UTF_8));
            // Paused and resumed around receiveResult, as the activity would be when it comes back
            // from the picker.
            controller.pause();
            shadowOf(files).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cv)));
            controller.resume();
            // The returned row is not kept; the call only checks that the picked file is listed.
            UserSteps.rowOf(files, R.id.fileManagerRecyclerView, name);
            // The upload can land after the file is listed, so the backend is polled; the assert
            // that follows makes the outcome explicit whether or not waitFor itself fails on a
            // timeout.
            waitFor(() -> standIn("GET", "attachments/list", null, TOKEN).contains(name));
            assertTrue(standIn("GET", "attachments/list", null, TOKEN).contains(name));

            // the file's menu button, then Delete; the list shows the file anew once it is uploaded, so the user taps
            // again when the row was redrawn under the finger (or the tap came within a second of another, which the
            // app drops)
            PopupMenu before = ShadowPopupMenu.getLatestPopupMenu();
            waitFor(() -> {
                // The row is looked up again on every try, because a redrawn list gives the file a
                // new row view, and the old row's button would no longer be on screen.
                UserSteps.tap(files, UserSteps.rowOf(files, R.id.fileManagerRecyclerView, name).findViewById(R.id.otherDocumentsComponentOverflowButton));
                return ShadowPopupMenu.getLatestPopupMenu() != before;
            });
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            // PopupMenu has no public accessor for its item list, so the ListView is reached by
            // reflection through the private mPopup field and its getPopup and getListView
            // methods.
            ListView items = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.callInstanceMethod(
                    ReflectionHelpers.getField(menu, "mPopup"), "getPopup"), "getListView");
            // The test waits for all three items to be laid out as children, so the Delete entry
            // exists as a view to touch.
            waitFor(() -> items.getChildCount() == 3);
            ProfileTab.touch(UserSteps.withText(items, files.getString(R.string.generic_delete)));
            waitFor(() -> !standIn("GET", "attachments/list", null, TOKEN).contains(name));
            assertFalse(standIn("GET", "attachments/list", null, TOKEN).contains(name));
            // The backend check alone would pass even if the screen kept a stale row, so the
            // visible list is checked too.
            assertFalse(StartApp.texts(files.findViewById(R.id.fileManagerRecyclerView)).contains(name));
            // Destroyed before the next screen's qualifiers are set, so the next pass opens a
            // fresh file manager.
            controller.pause().stop().destroy();
        }

        // the other documents' file manager: its add row says what it adds
        ActivityController<Activity> others = ProfileTab.open(R.id.fragment_profile_section_other_documents_cta, SCFileManagerActivity.class);
        Activity documents = others.get();
        assertEquals(documents.getString(R.string.profile_files_other_documents_title), documents.getTitle().toString());
        // Here the add row must show the generic add-file title, where the CV manager showed the
        // add-CV title.
        assertTrue(StartApp.texts(documents.findViewById(R.id.addNewFileContainer)).contains(documents.getString(R.string.file_manager_add_new_file_title)));
        others.pause().stop().destroy();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDocumentAddedBesideAnotherIsSelectedToo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Only the first screen is used, because this test checks selection rather than layout.
        RuntimeEnvironment.setQualifiers(UserSteps.SCREENS[0]);
        ActivityController<Activity> controller = ProfileTab.open(R.id.fragment_profile_section_other_documents_cta, SCFileManagerActivity.class);
        Activity files = controller.get();
        String[] names = {"Certificate.rtf", "Reference.rtf"};
        for (String name : names) {
            // added at a user's pace: the app's click debounce drops a tap within a second of another
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            UserSteps.tap(files, files.findViewById(R.id.addNewFileContainer));
            waitFor(() -> shadowOf(files).peekNextStartedActivity() != null);
            Intent picker = shadowOf(files).getNextStartedActivity();
            File document = new File(files.getCacheDir(), name);
            Files.write(document.toPath(), ("{\\rtf1\\ansi " + name + "\\par}\n").getBytes(StandardCharsets.UTF_8));
            controller.pause();
            shadowOf(files).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
            controller.resume();
            // Each upload is awaited before the next add, so the second pick never starts while
            // the first file is still being sent.
            waitFor(() -> standIn("GET", "attachments/list", null, TOKEN).contains(name));
        }
        // both are below the limit of five documents, so each uploaded one is selected
        for (String name : names) {
            // Selection can be applied after the upload lands, so each row is polled before the
            // assertion.
            waitFor(() -> UserSteps.rowOf(files, R.id.fileManagerRecyclerView, name).isSelected());
            assertTrue(name, UserSteps.rowOf(files, R.id.fileManagerRecyclerView, name).isSelected());
        }
        controller.pause().stop().destroy();
    }
}
