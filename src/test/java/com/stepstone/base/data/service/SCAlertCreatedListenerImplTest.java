/*
 * Checks that local broadcasts about alert creation become RegistrationResult values on the
 * listener's observable, and that after onStart a broadcast no longer produces a value. Broadcasts
 * go out synchronously, so results can be asserted right after sending.
 */
package com.stepstone.base.data.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.contracts.RegistrationContract.RegistrationResult;
import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class SCAlertCreatedListenerImplTest {

    private Application application;
    private SCAlertCreatedListenerImpl listener;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        // No start call comes before the broadcasts in the first two tests, so delivery is already
        // wired once observeResult is subscribed.
        listener = new SCAlertCreatedListenerImpl(application, new SCAndroidObjectsFactory());
    }

    private void send(Intent intent) {
        // sendBroadcastSync runs matching receivers on the calling thread before it returns, which
        // is why the observer can be checked on the next line.
        LocalBroadcastManager.getInstance(application).sendBroadcastSync(intent);
    }

    @Test
    public void createdBroadcastGivesSuccessWithTheEmailCheckFlag() {
        TestObserver<RegistrationResult> results = listener.observeResult().test();

        // The action and the extra key must match what the listener reads; the extra set to true
        // should surface as the email-check flag.
        send(new Intent("com.stepstone.base.ALERT_CREATED").putExtra("shouldCheckEmail", true));

        results.assertValueCount(1);
        RegistrationResult result = results.values().get(0);
        assertTrue(result.isCreatedSuccessfully());
        assertTrue(result.getShouldCheckEmail());
    }

    @Test
    public void failedBroadcastGivesFailureWithoutEmailCheck() {
        TestObserver<RegistrationResult> results = listener.observeResult().test();

        // The failure broadcast carries the extra as true, yet the result reports false, so the
        // flag is not taken from a failure.
        send(new Intent("com.stepstone.base.ALERT_CREATION_FAILED").putExtra("shouldCheckEmail", true));

        results.assertValueCount(1);
        assertFalse(results.values().get(0).isCreatedSuccessfully());
        assertFalse(results.values().get(0).getShouldCheckEmail());
    }

    @Test
    public void nothingArrivesAfterOnStartUnregisters() {
        TestObserver<RegistrationResult> results = listener.observeResult().test();
        // After onStart, a created broadcast yields no value at all.
        listener.onStart();

        send(new Intent("com.stepstone.base.ALERT_CREATED"));

        assertEquals(0, results.values().size());
    }
}
