/*
 * Binds six views of an SCConnectedAccountsActivity to its fields with Butterknife after the
 * SCActivity base binding has run. There is a Facebook and a Google group, each with a disconnect
 * button, an email text view and a containing layout. The one-argument constructor uses the
 * window's decor view as the search root, and the two-argument one lets a caller supply any root
 * view.
 */
package com.stepstone.feature.login.presentation.connectedaccounts.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.stepstone.base.common.activity.SCActivity_ViewBinding;

import butterknife.internal.Utils;

public final class SCConnectedAccountsActivity_ViewBinding extends SCActivity_ViewBinding {
  /**
   * Holds the activity this binding filled in.
   */
  private SCConnectedAccountsActivity target;

  public SCConnectedAccountsActivity_ViewBinding(SCConnectedAccountsActivity target) {
    // The decor view is the top of the activity window, so every view id below is searched in the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SCConnectedAccountsActivity_ViewBinding(SCConnectedAccountsActivity target, View source) {
    // The base binding runs first, so fields of the parent activity are filled before this class's
    // own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is absent or the view has
    // the wrong type, so a layout change that drops or retypes one of these six views breaks
    // binding.
    target.facebookDisconnectButton = Utils.findRequiredViewAsType(source, ViewIds.sc_activity_connected_accounts_facebook_disconnect_button, "field 'facebookDisconnectButton'", MaterialButton.class);
    target.googleDisconnectButton = Utils.findRequiredViewAsType(source, ViewIds.sc_activity_connected_accounts_google_disconnect_button, "field 'googleDisconnectButton'", MaterialButton.class);
    target.facebookEmail = Utils.findRequiredViewAsType(source, ViewIds.sc_activity_connected_accounts_facebook_email, "field 'facebookEmail'", AppCompatTextView.class);
    target.googleEmail = Utils.findRequiredViewAsType(source, ViewIds.sc_activity_connected_accounts_google_email, "field 'googleEmail'", AppCompatTextView.class);
    target.facebookLayout = Utils.findRequiredViewAsType(source, ViewIds.sc_activity_connected_accounts_facebook_layout, "field 'facebookLayout'", ConstraintLayout.class);
    target.googleLayout = Utils.findRequiredViewAsType(source, ViewIds.sc_activity_connected_accounts_google_layout, "field 'googleLayout'", ConstraintLayout.class);
  }
}
