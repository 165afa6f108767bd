/*
 * Logs a user in against a BackendServer the test starts, loads listing 1001 through the app's own
 * use case, then drives the presenter that ApplyFormView resolves to from the application scope,
 * giving it a reflective proxy as its view. The proxy records the ApplyStatusModel passed to
 * showFileSaved, and the test waits for it before checking the listing id and the FINISHED state.
 * It then builds ApplySuccessActivity for the same listing and checks the success message. The
 * view must be attached before showRowValue is called, because the result reaches the test only
 * through that view.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.await;
import static start.UserSteps.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;
import app.apply.form.ApplyFormStepView;
import app.apply.form.ApplyFormView;
import app.model.ApplyStatusModel;
import app.model.ListingModel;
import app.model.SCLoginTypeParamsModel;
import app.scope2.ScopeManager;
import com.stepstone.base.domain.interactor.FetchAndPersistListingUseCase;
import com.stepstone.feature.apply.R;
import com.stepstone.feature.apply.presentation.success.view.ApplySuccessActivity;
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;

/**
 * Job "apply to a listing" (native form): the form's presenter, as the program's ApplyFeatureModule
 * binds it, sends the logged-in user's application for listing 1001 to the backend stand-in, and
 * the form is told the listing is now applied; the success screen it then opens shows its message.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyNativePresenterImplTest {

    @Test
    public void sendingTheFormAppliesToTheListing() throws Exception {
        // Started first and stopped in the finally block, so a failing assertion never leaves the
        // server running for the next test.
        BackendServer.start();
        try {
            // await blocks until the login has finished, so the session exists before the listing
            // is fetched and the application is sent.
            await(ScopeManager.getApplicationInstance(SCLogUserInWithPasswordUseCase.class)
                    .executeChainable(new SCLoginTypeParamsModel("thandi.nkosi@example.com", "Passw0rd!", "STANDARD")));
            ListingModel listing = await(ScopeManager.getApplicationInstance(FetchAndPersistListingUseCase.class)
                    .executeChainable("1001"));
            AtomicReference<ApplyStatusModel> saved = new AtomicReference<>();
            // Every call on the proxy returns null, and only showFileSaved is recorded, from its
            // first argument; a view method with a primitive return type would throw on that null,
            // so the presenter must only make calls that accept it.
            ApplyFormStepView view = (ApplyFormStepView) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {ApplyFormStepView.class}, (proxy, method, args) -> {
                        if (method.getName().equals("showFileSaved")) saved.set((ApplyStatusModel) args[0]);
                        return null;
                    });

            ApplyFormView presenter = ScopeManager.getApplicationInstance(ApplyFormView.class);
            presenter.attachView(view);
            presenter.showRowValue(listing, null);
            // The send does not finish on the test thread, so polling the reference keeps the
            // assertions from reading it before the presenter has reported back.
            waitFor(() -> saved.get() != null);

            assertEquals("1001", saved.get().getListingServerId());
            assertEquals("FINISHED", saved.get().getState());

            Activity success = Robolectric.buildActivity(ApplySuccessActivity.class, ApplySuccessActivity.IntentFactory
                    .createIntent(RuntimeEnvironment.getApplication(), listing, "0", null, null)).setup().get();
            // Drains the queued main-thread work, so text set after setup is in place before the
            // message is read.
            shadowOf(Looper.getMainLooper()).idle();
            TextView message = success.findViewById(R.id.sc_fragment_apply_now_success_message);
            assertTrue(message.getText().toString(), message.getText().toString().startsWith("Application sent"));
        } finally {
            BackendServer.stop();
        }
    }
}
