/*
 * Inflates the social login layout into this view and, once at construction, shows or hides the
 * "or" label and the Google and Facebook buttons from flags read from an application-scoped
 * FeatureFlags instance. After that, callers enable or disable both buttons together and attach
 * click callbacks. Each of these looks its view up by id again, so it needs the inflation done in
 * init.
 */
package com.stepstone.feature.login.presentation.loginflow.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.stepstone.base.core.common.extension.toVisibleOrGone
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import app.contracts.FeatureFlags
import resources.R
import app.scope2.ScopeManager
import app.settings.FeatureFlag

class SCSocialLoginComponent(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

  /**
   * Visibility is read from this only once, in init, so a flag that changes later does not update
   * the views.
   */
  private val logger = ScopeManager.getApplicationInstance(FeatureFlags::class.java)

  init {
    LayoutInflater.from(context).inflate(R.layout.sc_component_social_login, this, true)
    // Must come after inflate, because the lookups by id need the inflated children to exist.
    updateButtonVisibility()
  }

  private fun updateButtonVisibility() {
    // The label follows isTrackingEnabled rather than a login flag, so it can stay visible even
    // when both buttons are gone.
    findViewById<TextView>(R.id.orLabel).visibility = logger.isTrackingEnabled().toVisibleOrGone()
    findViewById<MaterialButton>(R.id.googleButton).visibility = logger.isFeatureEnabled(
        FeatureFlag.GOOGLE_LOGIN).toVisibleOrGone()
    findViewById<MaterialButton>(R.id.facebookButton).visibility = logger.isFeatureEnabled(
        FeatureFlag.FACEBOOK_LOGIN).toVisibleOrGone()
  }

  /**
   * Affects only the two buttons; the label's state is left as it is.
   */
  fun setComponentState(enabled: Boolean) {
    findViewById<MaterialButton>(R.id.googleButton).isEnabled = enabled
    findViewById<MaterialButton>(R.id.facebookButton).isEnabled = enabled
  }

  fun setOnFacebookLoginButtonClick(action: () -> Unit) {
    findViewById<MaterialButton>(R.id.facebookButton).setClickAction { action() }
  }

  fun setOnGoogleLoginButtonClick(action: () -> Unit) {
    findViewById<MaterialButton>(R.id.googleButton).setClickAction { action() }
  }
}
