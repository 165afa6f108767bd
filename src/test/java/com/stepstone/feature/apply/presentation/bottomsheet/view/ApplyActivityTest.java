package com.stepstone.feature.apply.presentation.bottomsheet.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.model.ApplyType;
import app.model.ListingModel;
import app.model.SCLoginTypeParamsModel;
import app.res.ViewIds;
import app.scope2.ScopeManager;
import com.stepstone.base.common.entrypoint.SCApplyData;
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails;
import com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails;
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails;
import com.stepstone.base.domain.interactor.FetchAndPersistListingUseCase;
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyNativeFragment;
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyWebViewFragment;
import com.stepstone.feature.apply.presentation.coverletter.view.SCEditCoverLetterActivity;
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import navigation.ApplyNowActivityNavigator;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.BackendServer;

/**
 * Job "apply" from a listing: the intent the listing's apply button gets from
 * ApplyNowActivityNavigator opens the apply bottom sheet, which shows the form the listing's apply
 * type calls for (the stand-in's 1001 is a native listing, 1004 an external one); the native form's
 * cover letter row opens the cover letter editor.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyActivityTest {

    private ActivityController<? extends FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        await(ScopeManager.getApplicationInstance(SCLogUserInWithPasswordUseCase.class)
                .executeChainable(new SCLoginTypeParamsModel("thandi.nkosi@example.com", "Passw0rd!", "STANDARD")));
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.stop();
    }

    @Test
    public void nativeListingShowsTheNativeForm() throws Exception {
        FragmentActivity activity = openApply("1001");
        Fragment form = awaitForm(activity, ApplyNativeFragment.class);
        assertEquals(View.VISIBLE, form.requireView().findViewById(ViewIds.cvRow).getVisibility());
        assertEquals(View.VISIBLE, form.requireView().findViewById(ViewIds.applyButton).getVisibility());
    }

    @Test
    public void coverLetterRowOpensTheEditorThatReturnsTheLetter() throws Exception {
        FragmentActivity activity = openApply("1001");
        Fragment form = awaitForm(activity, ApplyNativeFragment.class);
        form.requireView().findViewById(ViewIds.coverLetterRow).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        SCEditCoverLetterActivity editor = Robolectric.buildActivity(SCEditCoverLetterActivity.class, edit).setup().get();
        EditText letter = editor.findViewById(ViewIds.sc_activity_edit_cover_letter_edit_text);
        assertEquals("Write your cover letter", letter.getHint().toString());
        letter.setText("I would like to join your team.");
        assertEquals("31/1000", ((TextView) editor.findViewById(ViewIds.sc_activity_edit_cover_letter_character_counter_text_view)).getText().toString());
        assertTrue(shadowOf(editor).clickMenuItem(ViewIds.sc_menu_cover_letter_save));
        assertEquals(1011, shadowOf(editor).getResultCode());
        assertEquals("I would like to join your team.", shadowOf(editor).getResultIntent().getStringExtra("coverLetter"));
    }

    @Test
    public void externalListingShowsTheWebForm() throws Exception {
        FragmentActivity activity = openApply("1004");
        Fragment form = awaitForm(activity, ApplyWebViewFragment.class);
        assertTrue(form.requireView().findViewById(ViewIds.webApplyFormNavigationBar) != null);
    }

    /** Builds the apply details as the listing's apply button does and starts the screen. */
    private FragmentActivity openApply(String listingId) throws Exception {
        ListingModel listing = await(ScopeManager.getApplicationInstance(FetchAndPersistListingUseCase.class)
                .executeChainable(listingId));
        SCApplyData data = new SCApplyData(listing, null, null);
        SCApplyTypeDetails details = listing.getApplyType() == ApplyType.NATIVE
                ? new SCNativeApplyTypeDetails(data) : new SCWebApplyTypeDetails.External(data);
        Intent intent = ScopeManager.getApplicationInstance(ApplyNowActivityNavigator.class)
                .createApplyIntent(RuntimeEnvironment.getApplication(), details, false);
        @SuppressWarnings("unchecked")
        Class<? extends FragmentActivity> type = (Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(type, intent).setup();
        playSharedElementEnterTransition(controller.get());
        return controller.get();
    }

    /**
     * The listing starts the sheet with a scene transition, whose end lets the sheet go on to the
     * form; Robolectric plays no activity transitions, so this plays the window's own.
     */
    private static void playSharedElementEnterTransition(FragmentActivity activity) {
        Transition enter = activity.getWindow().getSharedElementEnterTransition();
        assertTrue("no shared element enter transition", enter != null);
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TransitionManager.beginDelayedTransition(root, enter);
        root.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static Fragment awaitForm(FragmentActivity activity, Class<?> type) throws InterruptedException {
        AtomicReference<Fragment> shown = new AtomicReference<>();
        idleUntil(() -> {
            Fragment host = activity.getSupportFragmentManager().findFragmentById(ViewIds.applyNavHostFragment);
            List<Fragment> children = host.getChildFragmentManager().getFragments();
            shown.set(children.isEmpty() ? null : children.get(children.size() - 1));
            return type.isInstance(shown.get());
        });
        assertTrue("shown: " + shown.get(), type.isInstance(shown.get()));
        return shown.get();
    }

    /** Runs the request off the main thread, whose looper delivers the network responses. */
    private static <T> T await(Single<T> single) throws Exception {
        AtomicReference<Object> out = new AtomicReference<>();
        single.subscribeOn(Schedulers.io()).subscribe(out::set, out::set);
        idleUntil(() -> out.get() != null);
        if (out.get() instanceof Throwable) throw new AssertionError((Throwable) out.get());
        @SuppressWarnings("unchecked") T value = (T) out.get();
        return value;
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
