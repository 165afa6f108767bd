/*
 * Builds an informational alert dialog for the create-account step. Its title, body and single
 * agree button come from string resources, and the button does nothing beyond closing the dialog.
 */
package com.stepstone.feature.login.presentation.loginflow.view.components;

import androidx.appcompat.app.AlertDialog;

import com.stepstone.base.common.activity.SCActivity;

import app.resources10.StringResources;

public class CreateAccountDialog {

    protected SCActivity activity;

    public CreateAccountDialog(SCActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call returns a new dialog that is not yet shown; the caller must call show(). The empty
     * listener means pressing the button only dismisses the dialog, which AlertDialog does for its
     * buttons.
     */
    public AlertDialog buildCreateAccountDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(StringResources.create_account_dialog_title)
                .setMessage(StringResources.create_account_dialog_content)
                .setPositiveButton(
                        StringResources.login_dialog_agree_button,
                        (dialog, which) -> {
                            // do nothing
                        });

        return builder.create();
    }
}
