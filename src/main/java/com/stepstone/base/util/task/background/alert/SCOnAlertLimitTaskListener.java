/*
 * Acts on the alert limit result in the UI. When the limit is reached it shows a dialog from the
 * application-scope AlertLimitDialogFactory and handles its positive button by opening the home
 * screen. Otherwise it has the ActivityHost start alert creation for a result. Injected factories
 * are set in the constructor, so they are ready before any callback.
 */
package com.stepstone.base.util.task.background.alert;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import analytics.params.CallToActionSource;

import app.contracts.FeatureFlags;

import app.scope2.ScopeManager;

import com.stepstone.base.util.ActivityHost;

import timber.log.Timber;

import javax.inject.Inject;

import navigation.AlertIntentFactory;
import navigation.AlertLimitDialogFactory;
import navigation.HomeIntentFactory;

import java.util.Objects;

public class SCOnAlertLimitTaskListener implements AlertLimitListener, AlertLimitDialogFactory.OnPositiveButtonClickedListener {

    @Inject
    protected FeatureFlags featureResolver;

    @Inject
    protected AlertIntentFactory alertIntentFactory;

    @Inject
    protected HomeIntentFactory homeIntentFactory;

    private Activity activity;
    private ActivityHost alertCreator;
    private CallToActionSource callback;

    /**
     * @param activity     activity that will request alert creation
     * @param alertCreator activity that will be notified of alert creation
     */
    public SCOnAlertLimitTaskListener(Activity activity, ActivityHost alertCreator, CallToActionSource callback) {
        this.activity = activity;

        ScopeManager.injectApplication(this);

        // Throws NullPointerException at construction when no host is given, because
        // startAlertCreation relies on it.
        this.alertCreator = Objects.requireNonNull(alertCreator, "Alert creator must be set!");
        this.callback = callback;
    }

    @Override
    public void showAlert() {
        // The dialog factory is fetched from the application scope at call time; passing this
        // makes onPositiveButtonClicked the positive-button handler.
        ScopeManager.getApplicationInstance(AlertLimitDialogFactory.class)
                .createAlertLimitDialog(activity, this)
                .show();
    }

    @Override
    public void startAlertCreation() {
        Intent intent = alertIntentFactory.createAlertIntent(alertCreator.getDatabase(),
                alertCreator.getExtraData(), alertCreator.getDefaultState());

        // The host must match this request code when handling the activity result.
        alertCreator.startActivityForResult(intent, 4);
    }

    /**
     * We should go back to homepage after dialog is closed.
     */
    @Override
    public void onPositiveButtonClicked(DialogInterface dialog) {
        activity.startActivity(homeIntentFactory.buildHomeIntent(activity));
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors are only passed to Timber.e; nothing is shown to the user.
        Timber.e(throwable);
    }
}
