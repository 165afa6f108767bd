/*
 * Checks the intents built by the AlertIntentFactory bound in the application scope, with no
 * backend or screens involved. Each extra is read back by the key the create or edit screen takes,
 * so a changed key or target class fails here. The search id goes under searchId as an int or a
 * String depending on which createAlertIntent overload is called, so each is read with the
 * matching getter.
 */
package com.stepstone.installed.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import analytics.params.CallToActionSource;
import app.scope2.ScopeManager;
import com.stepstone.base.db.SearchKind;
import com.stepstone.feature.alerts.screen.create.CreateAlertActivity;
import com.stepstone.feature.alerts.screen.edit.EditAlertActivity;

import navigation.AlertIntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job "job alerts": the alert intent factory the app binds opens the create screen with the search
 * to alert on (id typed by its kind) and the call-to-action source, a new alert with the source
 * only, and the edit screen with the alert's id.
 */
@RunWith(RobolectricTestRunner.class)
public class SCAlertIntentFactoryImplTest {

    /**
     * Resolved from ScopeManager once per test instance, so the app's own binding is what gets
     * tested.
     */
    private final AlertIntentFactory factory = ScopeManager.INSTANCE.getApplicationInstance(AlertIntentFactory.class);

    @Test
    public void createAlertFromASearchCarriesTheSearchAndTheSource() {
        Intent recent = factory.createAlertIntent(SearchKind.SEARCH, 7, CallToActionSource.FROM_RESULT_LIST);
        assertEquals(CreateAlertActivity.class.getName(), recent.getComponent().getClassName());
        assertSame(SearchKind.SEARCH, recent.getSerializableExtra("searchType"));
        // With -1 as the default, a missing or non-int searchId fails the assertion.
        assertEquals(7, recent.getIntExtra("searchId", -1));
        assertSame(CallToActionSource.FROM_RESULT_LIST, recent.getSerializableExtra("jobAgentSource"));

        // The String overload stores its id under the same searchId key.
        Intent fromAlert = factory.createAlertIntent(SearchKind.ALERT, "a-1", CallToActionSource.FROM_ALERTS);
        assertEquals("a-1", fromAlert.getStringExtra("searchId"));
    }

    @Test
    public void newAlertCarriesOnlyTheSourceAndEditCarriesTheAlertId() {
        Intent created = factory.createNewAlertIntent(CallToActionSource.FROM_EMPTY_ALERTS);
        assertEquals(CreateAlertActivity.class.getName(), created.getComponent().getClassName());
        // A new alert carries no search, so neither search key may be present.
        assertFalse(created.hasExtra("searchType"));
        assertFalse(created.hasExtra("searchId"));
        assertSame(CallToActionSource.FROM_EMPTY_ALERTS, created.getSerializableExtra("jobAgentSource"));

        Intent edit = factory.createEditAlertIntent("a-2");
        assertEquals(EditAlertActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("a-2", edit.getStringExtra("alertId"));
    }
}
