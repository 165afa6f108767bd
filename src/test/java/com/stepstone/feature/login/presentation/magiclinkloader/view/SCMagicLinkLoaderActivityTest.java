/*
 * Runs the magic-link login end to end. The app-scoped SCSendMagicLinkUseCase asks the running
 * BackendServer to issue a link for an address. The test polls the server until it holds that
 * link, turns it into a browsable VIEW intent and checks that the package manager resolves it to
 * SCMagicLinkLoaderActivity. It then launches that activity with the intent. The activity fills
 * UserRepository and LoginType asynchronously, so the test waits on both before asserting.
 */
package com.stepstone.feature.login.presentation.magiclinkloader.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.UserSteps.waitFor;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import app.scope2.ScopeManager;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import repository.LoginType;
import repository.UserRepository;
import server.BackendServer;

/**
 * Job "Log in with a magic link": the app asks the backend stand-in to mail a sign-in link; the
 * link, opened as a VIEW intent that the package manager resolves from the manifest, starts the magic link screen, which exchanges the link's token
 * for a session and stores the user.
 */
@RunWith(RobolectricTestRunner.class)
public class SCMagicLinkLoaderActivityTest {

    private static final String EMAIL = "thandi.nkosi@example.com";

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void theMailedLinkLogsTheUserIn() throws Exception {
        // The lambda returns Unit.INSTANCE, as a Kotlin function type requires when written in
        // Java; the last argument is passed as null.
        ScopeManager.getApplicationInstance(SCSendMagicLinkUseCase.class)
                .executeWithActions(EMAIL, () -> Unit.INSTANCE, null);
        // The send completes asynchronously, so the server is polled for the link before it is
        // read.
        waitFor(() -> BackendServer.current().magicLink(EMAIL) != null);
        Uri link = Uri.parse(BackendServer.current().magicLink(EMAIL));
        Intent intent = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving with flags 0 checks the manifest's intent filters against this link, rather
        // than trusting a class named by the test.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(SCMagicLinkLoaderActivity.class.getName(), target.activityInfo.name);
        // setClassName pins the resolved component onto the same intent, so the launched activity
        // receives the link's data and category exactly as they were resolved.
        Robolectric.buildActivity(SCMagicLinkLoaderActivity.class,
                intent.setClassName(RuntimeEnvironment.getApplication(), target.activityInfo.name)).setup();

        UserRepository users = ScopeManager.getApplicationInstance(UserRepository.class);
        LoginType session = ScopeManager.getApplicationInstance(LoginType.class);
        waitFor(() -> users.getUser() != null && session.isLoggedIn());

        assertTrue(session.isLoggedIn());
        assertEquals(EMAIL, users.getUser().getEmail());
    }
}
