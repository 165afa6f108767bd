/*
 * Builds SCLoginWallViewModel directly with hand-made collaborators rather than from the app
 * scope. The use cases and the text provider are objects allocated without a constructor. The two
 * tracking repositories and ListingDetailsView are dynamic proxies that append each call to the
 * shared tracked list. FeatureFlags is a proxy whose answer follows the mutable nativeRegistration
 * field. Tests call view-model methods and read its getViewAction and getScreenState values
 * synchronously. Because the flags proxy reads the field on every call, a test can flip it after
 * construction and the next call sees the new value.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.contracts.FeatureFlags;
import app.settings.FeatureFlag;
import com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase;
import com.stepstone.base.core.assistedlogin.domain.interactor.SCRequestSmartLockCredentialUseCase;
import com.stepstone.base.core.assistedlogin.domain.interactor.SCSaveCredentialsToSmartLockUseCase;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import repository.EventTrackingRepository;
import repository.ListingDetailsView;
import sun.misc.Unsafe;
import tracking.LoginEventTrackingRepository;

/**
 * The login wall's input rules: a login with a malformed email or a blank password never starts (no
 * Loading, the form is told to show its validation) and is tracked as "missing_input"; a new user
 * is sent to the magic link screen when native registration is on, else to the web registration.
 */
@RunWith(RobolectricTestRunner.class)
public class SCLoginWallViewModelTest {

    /**
     * Every recorder proxy writes here, so the entries follow the order of calls across all three
     * recorded interfaces. JUnit creates a new test instance per method, so each test starts with
     * an empty list.
     */
    private final List<String> tracked = new ArrayList<>();
    /**
     * Read by the FeatureFlags proxy on each isFeatureEnabled call; it defaults to false, so
     * NATIVE_REGISTRATION starts disabled.
     */
    private boolean nativeRegistration;

    @Test
    public void loginWithMissingInputIsRejectedBeforeLoading() throws Exception {
        SCLoginWallViewModel viewModel = createViewModel();

        // The address has nothing after its @, so it is rejected even though the password is
        // valid.
        viewModel.loginWithCredentials("thandi.nkosi@", "Passw0rd!");
        assertSame(SCLoginWallViewModel.ViewAction.ShowMissingInput.INSTANCE, viewModel.getViewAction().getValue());

        // Clearing the action first makes the next assertion see the value set by the second call,
        // not the one left over from the first.
        viewModel.getViewAction().setValue(null);
        viewModel.loginWithCredentials("thandi.nkosi@example.com", "   ");
        assertSame(SCLoginWallViewModel.ViewAction.ShowMissingInput.INSTANCE, viewModel.getViewAction().getValue());

        // Still null after both calls: neither rejected login pushed any screen state, so Loading
        // never began.
        assertNull(viewModel.getScreenState().getValue());
        // Exactly two entries: each rejection made one trackFailure call with missing_input as its
        // argument, and no other recorded member was called.
        assertEquals(List.of("trackFailure:missing_input", "trackFailure:missing_input"), tracked);
    }

    @Test
    public void newUserGoesToMagicLinkOnlyWithNativeRegistration() throws Exception {
        SCLoginWallViewModel viewModel = createViewModel();

        // Set after construction on purpose; the proxy reads the field at call time.
        nativeRegistration = true;
        viewModel.onEmailEntered("thandi.nkosi@example.com");
        Object action = viewModel.getViewAction().getValue();
        assertTrue(action instanceof SCLoginWallViewModel.ViewAction.ShowMagicLink);
        assertEquals("thandi.nkosi@example.com", ((SCLoginWallViewModel.ViewAction.ShowMagicLink) action).getEmail());

        nativeRegistration = false;
        viewModel.onEmailEntered("thandi.nkosi@example.com");
        // The same email with the flag off yields the ShowRegistration singleton instead of a
        // ShowMagicLink carrying the address.
        assertSame(SCLoginWallViewModel.ViewAction.ShowRegistration.INSTANCE, viewModel.getViewAction().getValue());
    }

    /**
     * Only the two tracking repositories and ListingDetailsView record calls; every other
     * collaborator is a blank instance, because the tested paths do not reach them.
     */
    private SCLoginWallViewModel createViewModel() throws Exception {
        return new SCLoginWallViewModel(
                blank(SCLogUserInWithPasswordUseCase.class),
                blank(SCPersonalizedTextProvider.class),
                blank(SCSendMagicLinkUseCase.class),
                recorder(EventTrackingRepository.class),
                recorder(LoginEventTrackingRepository.class),
                blank(SCRequestSmartLockCredentialUseCase.class),
                blank(SCLogUserInWithSmartLockCredentialUseCase.class),
                blank(SCSaveCredentialsToSmartLockUseCase.class),
                recorder(ListingDetailsView.class),
                featureFlags());
    }

    /**
     * isFeatureEnabled answers true only when its flag argument is NATIVE_REGISTRATION and
     * nativeRegistration is set; the enum is compared by identity. Every other method receives
     * Boolean.FALSE.
     */
    private FeatureFlags featureFlags() {
        return (FeatureFlags) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{FeatureFlags.class},
                (proxy, method, args) -> method.getName().equals("isFeatureEnabled")
                        ? args[0] == FeatureFlag.NATIVE_REGISTRATION && nativeRegistration
                        : Boolean.FALSE);
    }

    /** Records each call as "name:firstArgument"; returns nothing (all recorded members are Unit). */
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    // For a method with no parameters the proxy receives a null args array, not an
                    // empty one, so only the name is recorded; trackFailure("missing_input")
                    // becomes "trackFailure:missing_input".
                    tracked.add(method.getName() + (args == null ? "" : ":" + args[0]));
                    return null;
                });
    }

    /** An instance whose constructor never ran: these collaborators are not reached on the paths tested. */
    @SuppressWarnings("unchecked")
    private static <T> T blank(Class<T> type) throws Exception {
        // The Unsafe singleton is read from its private static field, which is why field.get takes
        // null. allocateInstance then yields an object of the type with every field at its default
        // value and no constructor or initializer run.
        Field field = Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        return (T) ((Unsafe) field.get(null)).allocateInstance(type);
    }
}
