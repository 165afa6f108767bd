/*
 * Drives the apply flow end to end under Robolectric against a local BackendServer. Each test logs
 * in or stays logged out, reaches the apply sheet from a listing or from a directly built apply
 * intent, and opens it through open(), which also plays the sheet's shared element enter
 * transition. It then waits with awaitForm for the nav host's current fragment. The one shared
 * piece of state is the controller field: open() sets it and tearDown() destroys it, so tests that
 * destroy the sheet themselves set it to null first. Tests that loop over UserSteps.SCREENS end
 * each pass with logOutAndRestart, so the next screen starts from a restarted server with no
 * application.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.TOKEN;
import static start.UserSteps.await;
import static start.UserSteps.find;
import static start.UserSteps.standIn;
import static start.UserSteps.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Looper;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.model.ApplyType;
import app.model.ListingModel;
import app.model.LogoutDetailsTrackingInfo;
import app.model.SCLoginTypeParamsModel;
import app.res.ViewIds;
import app.scope2.ScopeManager;
import com.google.android.material.tabs.TabLayout;
import com.saongroup.careerjunction.R;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import navigation.HomeIntentFactory;
import com.stepstone.base.common.entrypoint.SCApplyData;
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails;
import com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails;
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.domain.interactor.FetchAndPersistListingUseCase;
import com.stepstone.base.domain.interactor.SCLogOutUseCase;
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyNativeFragment;
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyScreeningQuestionsFragment;
import com.stepstone.feature.apply.presentation.success.view.ApplySuccessActivity;
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyWebViewFragment;
import com.stepstone.feature.apply.presentation.coverletter.view.SCEditCoverLetterActivity;
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import navigation.ApplyNowActivityNavigator;
import navigation.ListingScreenIntentFactory;
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity;
import server.BackendServer;
import start.StartApp;
import start.UserSteps;
import start.WebPage;

/**
 * Job "apply" from a listing: the intent the listing's apply button gets from
 * ApplyNowActivityNavigator opens the apply bottom sheet, which shows the form the listing's apply
 * type calls for (the stand-in's 1001 and 1002 are native listings, 1001 with screening questions,
 * 1004 an external one); each form sends the application to the stand-in and opens the success screen;
 * the native form's cover letter row opens the cover letter editor.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyActivityTest {

    /**
     * Holds the sheet activity that open() built last. Test 2 replaces it with the restored
     * activity, and tests that destroy it early set it to null so tearDown does not destroy it
     * twice.
     */
    private ActivityController<? extends FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Starts the local BackendServer before StartApp.connectServices hooks up the
        // application's services. logOutAndRestart repeats this pair through tearDown and setUp.
        BackendServer.start();
        StartApp.connectServices(RuntimeEnvironment.getApplication());
    }

    private static void logIn() throws Exception {
        // Logs the fixed test user in through the app's own password use case and waits on it with
        // await, so the session exists before any screen opens.
        await(ScopeManager.getApplicationInstance(SCLogUserInWithPasswordUseCase.class)
                .executeChainable(new SCLoginTypeParamsModel("thandi.nkosi@example.com", "Passw0rd!", "STANDARD")));
    }

    /** Logged out, which drops the app's applications, then the stand-in afresh. */
    private void logOutAndRestart() throws Exception {
        // Passes false as the first Params argument and "settings" as the tracking origin. The
        // result of transform is not awaited here, hence the pause that follows.
        ScopeManager.getApplicationInstance(SCLogOutUseCase.class).transform(new SCLogOutUseCase.Params(false, new LogoutDetailsTrackingInfo("settings", null)));
        // The condition never holds, so this waits the full 1,000 ms and gives the logout time to
        // run before tearDown stops the server.
        waitFor(() -> false, 1_000);
        // Stopping and restarting BackendServer resets whatever it held, such as the applications
        // sent in the previous pass.
        tearDown();
        setUp();
    }

    @After
    public void tearDown() {
        // controller is null when no sheet was opened or when a test already destroyed it.
        if (controller != null) controller.pause().stop().destroy();
        controller = null;
        // Drains the main-looper work that the destroy calls posted while the server is still up.
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measure as on a phone only with native graphics
    public void nativeListingWithScreeningQuestionsAsksThemAfterTheFormAndSendsTheAnswers() throws Exception {
        // Each pass sets one screen configuration and applies to 1001 from scratch, because the
        // previous pass ended with logOutAndRestart.
        for (String screen : UserSteps.SCREENS) {
            RuntimeEnvironment.setQualifiers(screen);
            logIn();
            // from the listing's own apply button, which tells the sheet whether the listing has questions
            ActivityController<ListingActivity> listing = Robolectric.buildActivity(ListingActivity.class, ScopeManager
                    .getApplicationInstance(ListingScreenIntentFactory.class).createRecommendationListingIntent("1001")).setup();
            ListingActivity page = listing.get();
            // Waits up to 20,000 ms for the employer name, which shows once the listing has
            // loaded. frames then lets the page draw for 2,000 ms before the tap.
            UserSteps.waitFor(() -> UserSteps.withText(page.getWindow().getDecorView(), "Karoo Digital") != null, 20_000);
            UserSteps.frames(page, 2_000);
            UserSteps.tap(page, page.findViewById(R.id.sc_component_bottom_apply_now_button));
            // The listing records the sheet's intent as a started activity. open builds that
            // activity and plays its enter transition, which is what lets the sheet go on to the
            // form.
            FragmentActivity activity = open(shadowOf(page).getNextStartedActivity());
            Fragment form = awaitForm(activity, ApplyNativeFragment.class);
            assertEquals(View.VISIBLE, form.requireView().findViewById(ViewIds.cvRow).getVisibility());
            // Waits until the apply button is enabled, then taps it to move on from the form to
            // the screening questions.
            waitFor(() -> form.requireView().findViewById(ViewIds.applyButton).isEnabled());
            UserSteps.tap(activity, form.requireView().findViewById(ViewIds.applyButton));
            Fragment questions = awaitForm(activity, ApplyScreeningQuestionsFragment.class);
            View sheet = questions.requireView();
            // Polls until the question text appears. The assertTrue below repeats the check, so a
            // wait that ran out fails with an assertion.
            waitFor(() -> StartApp.texts(sheet).contains("Do you have a driver's licence?"));
            assertTrue(StartApp.texts(sheet).contains("Do you have a driver's licence?"));
            answerScreeningQuestions(activity, sheet);
            // the form's last words show above the send button
            View note = UserSteps.withText(sheet, "Your answers are sent to the employer with your application, as our privacy policy describes.");
            // Compares window coordinates: the note's bottom (its y plus its height) must not pass
            // the button's top. For example, a note at y 900 that is 48 high ends at 948, which
            // fits above a button at y 960.
            int[] noteAt = new int[2], buttonAt = new int[2];
            note.getLocationInWindow(noteAt);
            sheet.findViewById(ViewIds.applyButton).getLocationInWindow(buttonAt);
            assertTrue(noteAt[1] + note.getHeight() <= buttonAt[1]);
            // answered at a user's pace: the app's click debounce drops a tap within a second of Next
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            UserSteps.tap(activity, sheet.findViewById(ViewIds.applyButton));
            assertSuccessScreenAndApplied(activity, "1001");
            // Reads back the applications the server received, authorised with TOKEN. The body
            // must contain the drivers-licence question id and an answer of 4, each checked as its
            // own substring.
            String sent = standIn("GET", "applications", null, TOKEN);
            assertTrue(sent, sent.contains("\"questionId\":\"drivers-licence\"") && sent.contains("\"answer\":\"4\""));
            // Passing null skips the begun-application check, so only the applied row for the
            // title is looked up.
            assertListedOnMyJobsApplied("Software Developer", null);
            // Only the listing is destroyed here; the sheet held in controller is destroyed by
            // tearDown inside logOutAndRestart.
            listing.pause().stop().destroy();
            // on the next screen, a user who has not applied yet
            logOutAndRestart();
        }
    }

    /**
     * Screening questions answered, then the app's process ended while the sheet was in the background: the sheet
     * comes back from its saved state, parcelled as the system keeps it, and each field reads back its own state.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screeningQuestionsComeBackFromTheirParcelledStateAfterTheProcessEnds() throws Exception {
        logIn();
        ActivityController<ListingActivity> listing = openListing("1001", "Karoo Digital");
        UserSteps.tap(listing.get(), listing.get().findViewById(R.id.sc_component_bottom_apply_now_button));
        FragmentActivity activity = open(shadowOf(listing.get()).getNextStartedActivity());
        Fragment form = awaitForm(activity, ApplyNativeFragment.class);
        waitFor(() -> form.requireView().findViewById(ViewIds.applyButton).isEnabled());
        UserSteps.tap(activity, form.requireView().findViewById(ViewIds.applyButton));
        View sheet = awaitForm(activity, ApplyScreeningQuestionsFragment.class).requireView();
        waitFor(() -> StartApp.texts(sheet).contains("Do you have a driver's licence?"));
        answerScreeningQuestions(activity, sheet);
        // saveInstanceState fills this bundle between stop and destroy, as happens before a
        // backgrounded process ends.
        Bundle state = new Bundle();
        controller.pause().stop().saveInstanceState(state).destroy();
        // Cleared so that tearDown does not touch the destroyed activity if the rebuild below
        // fails.
        controller = null;
        // Writing the bundle into a Parcel and reading it back forces every saved value through
        // its parcelled form, which an in-memory bundle would skip.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(state);
        // Rewinds the parcel to its start; without this, reading would begin past the written
        // data.
        parcel.setDataPosition(0);
        // The test class's loader is passed so that the app's parcelled classes can be resolved.
        Bundle kept = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();

        // Builds a new instance of the same sheet class with the original intent, restored from
        // the parcelled bundle. controller now points at it, so tearDown destroys it.
        controller = Robolectric.buildActivity(activity.getClass(), activity.getIntent()).setup(kept);
        View restored = controller.get().getWindow().getDecorView();
        waitFor(() -> StartApp.texts(restored).contains("Do you have a driver's licence?"));
        assertTrue(StartApp.texts(restored).toString(), StartApp.texts(restored).contains("Do you have a driver's licence?"));
        listing.pause().stop().destroy();
    }

    @Test
    public void coverLetterRowOpensTheEditorThatReturnsTheLetter() throws Exception {
        logIn();
        FragmentActivity activity = openApply("1001");
        Fragment form = awaitForm(activity, ApplyNativeFragment.class);
        // performClick runs the row's click listener directly, with no touch event.
        form.requireView().findViewById(ViewIds.coverLetterRow).performClick();
        // The editor is started for a result, and its intent is used to build the editor below.
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        SCEditCoverLetterActivity editor = Robolectric.buildActivity(SCEditCoverLetterActivity.class, edit).setup().get();
        EditText letter = editor.findViewById(ViewIds.sc_activity_edit_cover_letter_edit_text);
        assertEquals("Write your cover letter", letter.getHint().toString());
        letter.setText("I would like to join your team.");
        // The counter shows the letter's 31 characters out of 1000.
        assertEquals("31/1000", ((TextView) editor.findViewById(ViewIds.sc_activity_edit_cover_letter_character_counter_text_view)).getText().toString());
        // clickMenuItem returns true only if the save item was handled.
        assertTrue(shadowOf(editor).clickMenuItem(ViewIds.sc_menu_cover_letter_save));
        // The editor finishes with result code 1011 and returns the letter under the coverLetter
        // extra.
        assertEquals(1011, shadowOf(editor).getResultCode());
        assertEquals("I would like to join your team.", shadowOf(editor).getResultIntent().getStringExtra("coverLetter"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void loggedOutUserAppliesFromAListingThroughTheLoginWallToTheSuccessScreen() throws Exception {
        // Starts logged out. Each pass ends with logOutAndRestart, so the next screen begins
        // logged out as well.
        for (String screen : UserSteps.SCREENS) {
            RuntimeEnvironment.setQualifiers(screen);
            ActivityController<ListingActivity> listing = openListing("1002", "Android Developer");
            ListingActivity page = listing.get();
            UserSteps.tap(page, page.findViewById(R.id.sc_component_bottom_apply_now_button));
            // logged out, the apply button opens the login wall; logged in there, the listing goes on to the sheet
            ShadowActivity.IntentForResult wallIntent = startedForResult(page);
            assertEquals(SCLoginFlowActivity.class.getName(), wallIntent.intent.getComponent().getClassName());
            ActivityController<Activity> wall = UserSteps.open(wallIntent.intent);
            UserSteps.logIn(wall.get());
            // The wall finishes once the login succeeds. Its result is then handed to the listing
            // by hand, since the two activities were built separately.
            waitFor(wall.get()::isFinishing);
            shadowOf(page).receiveResult(wallIntent.intent, shadowOf(wall.get()).getResultCode(), shadowOf(wall.get()).getResultIntent());
            wall.pause().stop().destroy();
            // After handling the login result, the listing starts the sheet for a result too.
            FragmentActivity activity = open(startedForResult(page).intent);
            // a sheet over the listing: no action bar, a see-through window
            assertNull(((AppCompatActivity) activity).getSupportActionBar());
            // Reads windowIsTranslucent from the activity's theme, with false as the default; the
            // TypedArray is recycled after the read.
            TypedArray window = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
            assertTrue(window.getBoolean(0, false));
            window.recycle();
            View sheet = awaitForm(activity, ApplyNativeFragment.class).requireView();
            // the header's close and menu buttons and each row's arrow show their images
            for (int id : new int[] {R.id.sc_component_apply_now_bottom_sheet_web_view_close_arrow_icon,
                    R.id.sc_component_apply_now_bottom_sheet_web_view_menu_icon}) {
                // isShown requires the icon and all of its ancestors to be visible and attached,
                // so a drawable alone is not enough.
                assertTrue(((ImageView) sheet.findViewById(id)).getDrawable() != null && sheet.findViewById(id).isShown());
            }
            View arrow = sheet.findViewById(ViewIds.cvRow).findViewById(R.id.sc_bottom_sheet_native_apply_row_chevron_icon);
            assertTrue(((ImageView) arrow).getDrawable() != null && arrow.isShown());
            // Waits until the apply button is enabled, then taps it to send the application.
            waitFor(() -> sheet.findViewById(ViewIds.applyButton).isEnabled());
            UserSteps.tap(activity, sheet.findViewById(ViewIds.applyButton));
            assertSuccessScreenAndApplied(activity, "1002");
            // The sheet is destroyed and controller cleared here because open() below replaces
            // controller with the next sheet.
            controller.pause().stop().destroy();
            controller = null;
            listing.pause().stop().destroy();

            // an application begun and left (the sheet of 1001 opened, then back) waits on My jobs to be completed
            ActivityController<ListingActivity> other = openListing("1001", "Karoo Digital");
            UserSteps.tap(other.get(), other.get().findViewById(R.id.sc_component_bottom_apply_now_button));
            FragmentActivity begun = open(startedForResult(other.get()).intent);
            awaitForm(begun, ApplyNativeFragment.class);
            // Going back from the sheet leaves 1001's application begun but not sent.
            begun.onBackPressed();
            waitFor(() -> false, 1_000);
            other.pause().stop().destroy();
            // Expects 1002 as applied, plus 1001's begun row with its call to action.
            assertListedOnMyJobsApplied("Android Developer", "Software Developer");
            logOutAndRestart();
        }
    }

    /** The listing's page, opened with the intent the app's list rows use, once it shows the text. */
    /** Listing 1001's screening questions answered: 4 years, a driver's licence, the consent ticked. */
    private static void answerScreeningQuestions(Activity activity, View sheet) throws Exception {
        // find takes the sheet's EditText, where the years answer goes.
        UserSteps.find(sheet, EditText.class).setText("4");
        UserSteps.tap(activity, UserSteps.withText(sheet, "Yes"));
        // the consent is the last answer: on a phone-size screen the form scrolls to it
        NestedScrollView scroll = sheet.findViewById(R.id.questionnaire_form_scroll_view);
        // Scrolls down by one viewport height. The idle then lets the scroll and the layout settle
        // before the consent is tapped.
        scroll.scrollBy(0, scroll.getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        UserSteps.tap(activity, UserSteps.withText(sheet, "I agree that the employer may keep my data for this application."));
    }

    /**
     * Builds the listing from the recommendation intent and waits for the given text as the sign
     * that it has loaded. frames then runs for 2,000 ms so the page has drawn before any tap.
     */
    private static ActivityController<ListingActivity> openListing(String listingId, String shown) throws Exception {
        ActivityController<ListingActivity> listing = Robolectric.buildActivity(ListingActivity.class, ScopeManager
                .getApplicationInstance(ListingScreenIntentFactory.class).createRecommendationListingIntent(listingId)).setup();
        waitFor(() -> UserSteps.withText(listing.get().getWindow().getDecorView(), shown) != null);
        UserSteps.frames(listing.get(), 2_000);
        return listing;
    }

    /** The screen the activity starts for a result, once it does (taken off the list of started screens too). */
    private static ShadowActivity.IntentForResult startedForResult(Activity activity) throws Exception {
        // Waits until something has been started for a result, then removes it from the plain
        // started list before returning the entry for the result.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        shadowOf(activity).getNextStartedActivity();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cancelApplicationInTheSheetsMenuDropsTheBegunApplication() throws Exception {
        // The DAO reads apply statuses straight from the app's database, keyed by
        // listing_server_id.
        app.db.dao.ApplyStatusDao statuses = ScopeManager.getApplicationInstance(SCDatabaseHelper.class).getApplyStatusDao();
        // Each pass logs in, opens the sheet for 1001, cancels, and ends with logOutAndRestart.
        for (String screen : UserSteps.SCREENS) {
            RuntimeEnvironment.setQualifiers(screen);
            logIn();
            ActivityController<ListingActivity> listing = openListing("1001", "Karoo Digital");
            UserSteps.tap(listing.get(), listing.get().findViewById(R.id.sc_component_bottom_apply_now_button));
            FragmentActivity activity = open(shadowOf(listing.get()).getNextStartedActivity());
            View sheet = awaitForm(activity, ApplyNativeFragment.class).requireView();
            // the sheet opened begins the application: the listing has an apply status
            assertTrue(waitFor(() -> !statuses.queryForEq("listing_server_id", "1001").isEmpty()));
            // The menu icon opens a popup, and tapPopupRow picks its Cancel application row.
            UserSteps.tap(activity, sheet.findViewById(R.id.sc_component_apply_now_bottom_sheet_web_view_menu_icon));
            UserSteps.tapPopupRow("Cancel application");
            // Removing the status is not immediate, so the wait comes before the assertion.
            waitFor(() -> statuses.queryForEq("listing_server_id", "1001").isEmpty());
            assertTrue(statuses.queryForEq("listing_server_id", "1001").isEmpty());
            listing.pause().stop().destroy();
            logOutAndRestart();
        }
    }

    @Test
    public void webFormShowsTheEmployersPageWhoseBridgeOpensTheSuccessScreen() throws Exception {
        logIn();
        FragmentActivity activity = openApply("1004");
        Fragment form = awaitForm(activity, ApplyWebViewFragment.class);
        AtomicReference<WebView> shown = new AtomicReference<>();
        // Polls for both a WebView inside the form and a URL it has loaded, since either may
        // appear after the form does.
        waitFor(() -> {
            shown.set(find(form.requireView(), WebView.class));
            return shown.get() != null && shadowOf(shown.get()).getLastLoadedUrl() != null;
        });
        WebView webView = shown.get();
        assertTrue("no web view in the sheet", webView != null && webView.isShown());
        String url = shadowOf(webView).getLastLoadedUrl();
        // The sheet must load the server's apply page for 1004, with a query string after the
        // question mark.
        assertTrue(url, url.startsWith(BackendServer.current().baseUrl() + "apply/1004?"));

        // what the web view's engine does: load the page with the headers the app gave, post its form,
        // then run the script of the page that comes back, which calls the app's bridge
        String page = get(url, shadowOf(webView).getLastAdditionalHttpHeaders());
        // Captures the hidden token field's value attribute; group 1 is everything between its
        // quotes.
        Matcher token = Pattern.compile("name=\"token\" value=\"([^\"]*)\"").matcher(page);
        assertTrue(page, token.find());
        // URL-encodes the token for the form body. WebPage.open returns the page that comes back,
        // whose script is then run against the web view's bridge.
        String done = WebPage.open(url, "token=" + URLEncoder.encode(token.group(1), "UTF-8") + "&coverLetter=Hello");
        WebPage.runBridgeCall(webView, done);
        assertSuccessScreenAndApplied(activity, "1004");
    }

    public static void assertSuccessScreenAndApplied(FragmentActivity activity, String listingId) throws Exception {
        // peek, not get, leaves the intent in the list, and the failure message includes it if it
        // is not the success screen.
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> {
            next.set(shadowOf(activity).peekNextStartedActivity());
            return next.get() != null;
        });
        assertTrue("started: " + next.get(), next.get() != null
                && ApplySuccessActivity.class.getName().equals(next.get().getComponent().getClassName()));
        // Builds the success screen from the started intent and gives it 500 ms of looper time
        // before reading its texts, of which there must be at least one.
        ActivityController<ApplySuccessActivity> success = Robolectric.buildActivity(ApplySuccessActivity.class, next.get()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(StartApp.texts(success.get().getWindow().getDecorView()).size() > 0);
        success.pause().stop().destroy();
        // The server's applications JSON must contain an entry whose listingId matches.
        String applications = standIn("GET", "applications", null, TOKEN);
        assertTrue(applications, applications.contains("\"listingId\":\"" + listingId + "\""));
    }

    /**
     * Home, the My jobs tab, its Applied tab: lists the job and, unless null, a job whose application was begun and
     * left, whose row shows below the listing's header the call to action that completes it, at a finger's height.
     */
    private static void assertListedOnMyJobsApplied(String title, String begun) throws Exception {
        ActivityController<BottomNavigationActivity> home = Robolectric.buildActivity(BottomNavigationActivity.class,
                ScopeManager.getApplicationInstance(HomeIntentFactory.class).buildHomeIntent(RuntimeEnvironment.getApplication())).setup();
        try {
            // Taps the My jobs item, waits for its tab layout to exist, and then selects tab index
            // 1, the Applied tab.
            UserSteps.tap(home.get(), home.get().findViewById(R.id.navigation_myjobs));
            waitFor(() -> home.get().findViewById(R.id.sc_fragment_my_jobs_tab_layout) != null);
            UserSteps.tap(home.get(), ((TabLayout) home.get().findViewById(R.id.sc_fragment_my_jobs_tab_layout)).getTabAt(1).view);
            // rowOf looks up the row whose text matches the title in the My jobs list.
            UserSteps.rowOf(home.get(), R.id.sc_fragment_my_jobs_recycler_view, title);
            if (begun != null) {
                View row = UserSteps.rowOf(home.get(), R.id.sc_fragment_my_jobs_recycler_view, begun);
                View action = row.findViewById(R.id.sc_result_list_row_call_to_action_button);
                View header = row.findViewById(R.id.sc_search_result_list_row_listing_header_component);
                // The call to action must be visible and start no higher than the header's bottom.
                // It must also be at least as tall as the call-to-action height dimension.
                assertTrue(action.isShown() && action.getTop() >= header.getBottom());
                assertTrue(action.getHeight() >= home.get().getResources().getDimensionPixelSize(R.dimen.sc_search_result_list_item_call_to_action_height));
            }
        } finally {
            // Destroyed even when an assertion fails, so the home screen does not outlive the
            // check.
            home.pause().stop().destroy();
        }
    }

    /** GET with the given headers, as the web view loads its page. */
    private static String get(String url, Map<String, String> headers) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Copies each header the web view was given onto the request, as the web view's engine
        // would send them.
        headers.forEach(c::setRequestProperty);
        // HttpURLConnection.getInputStream throws on an error status, which fails the test. The
        // stream is closed after its bytes are read as UTF-8.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Builds the apply details as the listing's apply button does and starts the screen. */
    private FragmentActivity openApply(String listingId) throws Exception {
        // Fetches the listing from the server, persists it, and waits for the model.
        ListingModel listing = await(ScopeManager.getApplicationInstance(FetchAndPersistListingUseCase.class)
                .executeChainable(listingId));
        SCApplyData data = new SCApplyData(listing, null, null);
        // NATIVE apply types get native details, and every other type gets external web details,
        // as 1004 does.
        SCApplyTypeDetails details = listing.getApplyType() == ApplyType.NATIVE
                ? new SCNativeApplyTypeDetails(data) : new SCWebApplyTypeDetails.External(data);
        return open(ScopeManager.getApplicationInstance(ApplyNowActivityNavigator.class)
                .createApplyIntent(RuntimeEnvironment.getApplication(), details, false));
    }

    private FragmentActivity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends FragmentActivity> type = (Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create through resume. controller keeps the activity so tearDown can destroy
        // it.
        controller = Robolectric.buildActivity(type, intent).setup();
        playSharedElementEnterTransition(controller.get());
        return controller.get();
    }

    /**
     * The listing starts the sheet with a scene transition, whose end lets the sheet go on to the
     * form; Robolectric plays no activity transitions, so this plays the window's own.
     */
    public static void playSharedElementEnterTransition(FragmentActivity activity) {
        Transition enter = activity.getWindow().getSharedElementEnterTransition();
        // Fails if the window has no shared element enter transition to play.
        assertTrue("no shared element enter transition", enter != null);
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        // Lets the first layout pass run before the transition begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // beginDelayedTransition captures the start state, the layout request gives it an end
        // state, and the second 200 ms idle lets it run.
        TransitionManager.beginDelayedTransition(root, enter);
        root.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    public static Fragment awaitForm(FragmentActivity activity, Class<?> type) throws Exception {
        AtomicReference<Fragment> shown = new AtomicReference<>();
        waitFor(() -> {
            // The current form is the last child fragment of the apply nav host; an empty list
            // counts as no form.
            Fragment host = activity.getSupportFragmentManager().findFragmentById(ViewIds.applyNavHostFragment);
            List<Fragment> children = host.getChildFragmentManager().getFragments();
            shown.set(children.isEmpty() ? null : children.get(children.size() - 1));
            // Keeps polling until that fragment has the requested type. The assertion below
            // reports what was shown if it never did.
            return type.isInstance(shown.get());
        });
        assertTrue("shown: " + shown.get(), type.isInstance(shown.get()));
        return shown.get();
    }
}
