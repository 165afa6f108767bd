/*
 * Sets up a Google sign-in through three separate stores: the debug preference that turns on
 * Google login, the Google sign-in SDK's own storage, and the app's LoginType session. It then
 * opens the More screen, finds the Connected accounts row by its text, taps it, and launches the
 * recorded next activity by hand. The connected-accounts screen must show the saved account's
 * e-mail and a visible Google title.
 */
package com.stepstone.feature.login.presentation.connectedaccounts.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.scope2.ScopeManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.saongroup.careerjunction.R;
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;
import com.stepstone.feature.settings.presentation.options.view.SCOptionsActivity;
import java.util.ArrayList;
import navigation.SettingsIntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import repository.LoginType;
import start.UserSteps;

/**
 * Job "Accounts": for a user signed in with Google, More (opened from the program's
 * SettingsIntentFactory) -> Connected accounts opens the accounts screen, which lists the Google
 * account under its title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // every More row laid out
public class SCConnectedAccountsActivityTest {

    /**
     * One address feeds both the stored Google account and the expected e-mail text.
     */
    private static final String EMAIL = "thandi.nkosi@example.com";

    @Test
    public void connectedAccountsListsTheGoogleAccount() throws Exception {
        // Google sign-in switched on in the debug menu; the Google SDK holds the signed-in account
        ScopeManager.getApplicationInstance(SCSharedPreferencesRepository.class).putBoolean("googleLoginEnabled", true);
        // The account is built from an android Account of type com.google and saved as the SDK's
        // default account with the default sign-in options.
        Storage.getInstance(RuntimeEnvironment.getApplication()).saveDefaultGoogleSignInAccount(
                GoogleSignInAccount.fromAccount(new Account(EMAIL, "com.google")), GoogleSignInOptions.DEFAULT_SIGN_IN);
        LoginType session = ScopeManager.getApplicationInstance(LoginType.class);
        session.setAccessToken("at-1");
        // Both an access token and the GOOGLE session type are set, so the session looks signed in
        // through Google.
        session.setLoginType(LoginType.SessionType.GOOGLE);

        Intent intent = ScopeManager.getApplicationInstance(SettingsIntentFactory.class)
                .createSettingsIntent(RuntimeEnvironment.getApplication());
        ActivityController<SCOptionsActivity> more = Robolectric.buildActivity(SCOptionsActivity.class, intent).setup();
        // Idling the main looper lets the More rows be populated before they are searched by text.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> rows = new ArrayList<>();
        more.get().getWindow().getDecorView().findViewsWithText(rows, more.get().getString(R.string.options_connected_account), View.FIND_VIEWS_WITH_TEXT);
        // The text match finds the label view, and its parent is the row that gets tapped;
        // rows.get(0) throws if no label was found.
        UserSteps.tap(more.get(), (View) rows.get(0).getParent());

        Intent next = shadowOf(more.get()).getNextStartedActivity();
        // Robolectric only records the started intent, so the accounts screen is built from it
        // explicitly.
        ActivityController<SCConnectedAccountsActivity> accounts = Robolectric.buildActivity(SCConnectedAccountsActivity.class, next).setup();
        TextView email = accounts.get().findViewById(R.id.sc_activity_connected_accounts_google_email);
        assertEquals(EMAIL, email.getText().toString());
        TextView title = accounts.get().findViewById(R.id.sc_activity_connected_accounts_google_title);
        assertTrue(title.isShown());
        assertEquals("Google", title.getText().toString());
        accounts.destroy();
        more.destroy();
    }
}
