package com.stepstone.installed.presentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.signIn;
import static start.UserSteps.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.scope2.ScopeManager;
import com.saongroup.careerjunction.R;
import com.stepstone.feature.filemanager.presentation.view.SCFileManagerActivity;
import java.time.Duration;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import navigation.ApplyFormsRouter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import repository.AttachmentsSynchronisationProxy;
import server.BackendServer;

/**
 * Job "My files": once the user's attachments are synchronised with the backend stand-in, the file
 * manager opened from the program's ApplyFormsRouter intent for CVs lists the user's CV, and its
 * "add new CV" row opens the file picker.
 */
@RunWith(RobolectricTestRunner.class)
public class SCFileManagerIntentFactoryImplTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        signIn();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void listsTheUsersCvFromTheBackend() throws Exception {
        // the attachment sync the program runs with the user's data after logging in
        TestObserver<?> sync = ScopeManager.getApplicationInstance(AttachmentsSynchronisationProxy.class).synchroniseAll()
                .subscribeOn(Schedulers.io()).test();
        waitFor(() -> sync.valueCount() + sync.errorCount() > 0);
        sync.assertNoErrors();
        Intent intent = ScopeManager.getApplicationInstance(ApplyFormsRouter.class)
                .createFileManagerIntent(RuntimeEnvironment.getApplication(), "CV");
        Activity activity = Robolectric.buildActivity(SCFileManagerActivity.class, intent).setup().get();
        RecyclerView files = activity.findViewById(R.id.fileManagerRecyclerView);
        waitFor(() -> files.getChildCount() > 0);

        assertEquals(1, files.getAdapter().getItemCount());
        TextView name = files.getChildAt(0).findViewById(R.id.otherDocumentsComponentFileName);
        assertEquals("Thandi_Nkosi_CV.txt", name.getText().toString());

        // "add new CV", with the storage permission granted, goes on to the file picker
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.addNewFileContainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }
}
