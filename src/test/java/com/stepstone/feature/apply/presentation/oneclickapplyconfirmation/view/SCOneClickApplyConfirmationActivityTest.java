/*
 * Checks the one-click apply confirmation screen against a local BackendServer. The single test
 * logs the user in and builds the screen from the navigator's one-click intent. It then polls the
 * apply status repository until listing 1001 has a status, and checks the greeting, the FINISHED
 * state and the activity the primary button starts. The server starts inside the test and is
 * stopped in its finally block, together with the activity.
 */
package com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.await;
import static start.UserSteps.tap;
import static start.UserSteps.waitFor;

import android.content.Intent;
import android.widget.TextView;
import app.model.ApplyStatusModel;
import app.model.SCLoginTypeParamsModel;
import app.resources10.ViewIds;
import app.scope2.ScopeManager;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.schedulers.Schedulers;
import navigation.ApplyNowActivityNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import repository.ApplyStatusRepository;
import server.BackendServer;

/**
 * Job "one-click apply": the confirmation screen, opened from the mail link's intent, confirms the
 * application to the logged-in user, marks the listing the stand-in serves as applied and goes on
 * to the search from its button.
 */
@RunWith(RobolectricTestRunner.class)
public class SCOneClickApplyConfirmationActivityTest {

    @Test
    public void confirmsTheApplicationAndMarksTheListingApplied() throws Exception {
        // Started here rather than in a setup method; the finally block below stops it.
        BackendServer.start();
        ActivityController<SCOneClickApplyConfirmationActivity> controller = null;
        try {
            await(ScopeManager.getApplicationInstance(SCLogUserInWithPasswordUseCase.class)
                    .executeChainable(new SCLoginTypeParamsModel("thandi.nkosi@example.com", "Passw0rd!", "STANDARD")));
            // The intent carries the mail token, listing 1001 and 42 as the navigator's arguments.
            Intent intent = ScopeManager.getApplicationInstance(ApplyNowActivityNavigator.class)
                    .createOneClickApplyIntent(RuntimeEnvironment.getApplication(), "mail-token", "1001", "42");
            controller = Robolectric.buildActivity(SCOneClickApplyConfirmationActivity.class, intent).setup();
            TextView message = controller.get().findViewById(ViewIds.st_tv_component_action_modal_view_message);
            AtomicReference<Object> status = new AtomicReference<>();
            ApplyStatusRepository statuses = ScopeManager.getApplicationInstance(ApplyStatusRepository.class);
            waitFor(() -> {
                // Each poll subscribes again on the io scheduler. Success stores the model and an
                // error stores the Throwable in the same reference, so only a loaded
                // ApplyStatusModel ends the wait.
                statuses.getApplyStatusByListing("1001").subscribeOn(Schedulers.io()).subscribe(status::set, status::set);
                return status.get() instanceof ApplyStatusModel;
            });

            // The greeting names the user by first name, not by e-mail address.
            assertEquals("Application sent, Thandi!", message.getText().toString());
            assertEquals("FINISHED", ((ApplyStatusModel) status.get()).getState());

            // Its button goes on to the search.
            tap(controller.get(), controller.get().findViewById(ViewIds.st_btn_component_action_modal_view_primary_button));
            // The primary button must start the bottom navigation activity.
            assertEquals(BottomNavigationActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        } finally {
            if (controller != null) controller.pause().stop().destroy();
            BackendServer.stop();
        }
    }
}
