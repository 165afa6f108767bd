/*
 * Builds an informational alert dialog explaining the forgotten-password route. Its title, message
 * and single agree button come from string resources, and the button closes it without further
 * action.
 */
package com.stepstone.feature.login.presentation.loginflow.view.components;

import androidx.appcompat.app.AlertDialog;

import com.stepstone.base.common.activity.SCActivity;

import app.resources10.StringResources;

public class ForgottenPasswordDialog {

    protected SCActivity activity;

    public ForgottenPasswordDialog(SCActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call creates a fresh dialog without showing it, so the caller controls when show()
     * runs. The empty click listener leaves dismissal to AlertDialog's default button behaviour.
     */
    public AlertDialog buildForgottenPasswordDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(StringResources.forgotten_password_dialog_title)
            .setMessage(StringResources.forgotten_password_dialog_content)
            .setPositiveButton(
                    StringResources.login_dialog_agree_button,
                    (dialog, which) -> {
                        // do nothing
                    });

        return builder.create();
    }
}
