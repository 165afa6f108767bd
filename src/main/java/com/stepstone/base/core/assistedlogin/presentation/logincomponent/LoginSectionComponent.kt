/*
 * A LinearLayout that inflates the login section with a login button and Google and Facebook
 * buttons. Each social button is shown only when its feature flag is on. The host can enable or
 * disable all three buttons together and attach a click action to each.
 */
package com.stepstone.base.core.assistedlogin.presentation.logincomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.contracts.FeatureFlags
import app.scope2.ScopeManager
import app.settings.FeatureFlag
import com.stepstone.base.core.common.extension.toVisibleOrGone
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import databinding.LoginSectionBinding

class LoginSectionComponent(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    private val viewBinding = LoginSectionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The flag lookup goes through the application scope, so it is skipped in the layout
        // editor, and both buttons keep their layout visibility there.
        if (!isInEditMode) {
            viewBinding.googleButton.visibility = getFeatureResolver().isFeatureEnabled(FeatureFlag.GOOGLE_LOGIN).toVisibleOrGone()
            viewBinding.facebookButton.visibility = getFeatureResolver().isFeatureEnabled(FeatureFlag.FACEBOOK_LOGIN).toVisibleOrGone()
        }
    }

    /**
     * Only isEnabled changes here, so a button hidden by its flag stays hidden.
     */
    fun setState(enabled: Boolean) {
        viewBinding.run {
            loginButton.isEnabled = enabled
            googleButton.isEnabled = enabled
            facebookButton.isEnabled = enabled
        }
    }

    private fun getFeatureResolver(): FeatureFlags = ScopeManager.getApplicationInstance(FeatureFlags::class.java)

    fun setOnFacebookClickListener(onClick: () -> Unit) {
        viewBinding.facebookButton.setClickAction(onClick)
    }

    fun setOnGoogleClickListener(onClick: () -> Unit) {
        viewBinding.googleButton.setClickAction(onClick)
    }

    fun setOnLoginClickListener(onClick: () -> Unit) {
        viewBinding.loginButton.setClickAction(onClick)
    }
}
