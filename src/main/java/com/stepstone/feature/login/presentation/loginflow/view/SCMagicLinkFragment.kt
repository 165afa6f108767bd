/*
 * Shows the confirmation step after a magic link is sent to the email passed in the fragment
 * arguments. From here the user can open their mailbox or, unless the caller turned it off, switch
 * to typing a password. Both arguments are read lazily. setupViews runs once the view exists and
 * wires each button to a view-model tracking call followed by a navigator call. Switching to the
 * password step passes the email in a bundle, along with three shared-element views that animate
 * with the move transition set in onCreate. The paper-plane animation plays only on a fresh start,
 * not when the fragment is restored from saved state.
 */
package com.stepstone.feature.login.presentation.loginflow.view

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.resources.LayoutResources
import app.resources.ViewIds
import app.scope2.ScopeManager
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.bundleToString
import com.stepstone.base.core.common.extension.toVisibleOrGone
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.login.presentation.loginflow.SCLoginFlowNavigator
import com.stepstone.feature.login.presentation.loginflow.view.components.SCLoginInfoComponent
import com.stepstone.feature.login.presentation.loginflow.view.transition.SCPaperPlaneTransition
import com.stepstone.feature.login.presentation.loginflow.viewmodel.SCMagicLinkViewModel
import toothpick.ktp.delegate.EagerDelegateProvider

class SCMagicLinkFragment : SCFragment() {
    /**
     * Fails on first access with an IllegalArgumentException if "email" is missing or not a
     * String. The message reports whether the key exists and prints the whole bundle.
     */
    private val email by lazy {
        requireNotNull(arguments?.get("email") as? String) { "Value for key 'email' was null. Key present: '${arguments?.containsKey("email")}'. Arguments: ${arguments.bundleToString()}" }
    }
    /**
     * Falls back to true when the key is absent or holds a non-Boolean, so the password option
     * shows unless a caller passes false.
     */
    private val showPasswordSection by lazy { arguments?.get("showPasswordSection") as? Boolean ?: true }
    private val navigator: SCLoginFlowNavigator by EagerDelegateProvider(SCLoginFlowNavigator::class.java)
    private val paperPlaneTransition: SCPaperPlaneTransition by EagerDelegateProvider(SCPaperPlaneTransition::class.java)
    /**
     * Created on first use through the application-scoped ViewModelFactory.
     */
    private val viewModel by lazy { ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java)).get(SCMagicLinkViewModel::class.java) }

    /**
     * Uses the same "email" key that this fragment and the password fragment read their email
     * from.
     */
    private fun createEmailBundle(): Bundle {
        return Bundle().apply {
            putString("email", email)
        }
    }

    /**
     * Pairs each view with a transition name, for example the title view with "title". It calls
     * requireView, so it works only while the view exists.
     */
    private fun createSharedElements(): FragmentNavigator.Extras {
        val pairs = arrayOf(
            Pair(requireView().findViewById<View>(ViewIds.title), "title"),
            Pair(requireView().findViewById<View>(ViewIds.subtitle), "subtitle"),
            Pair(requireView().findViewById<View>(ViewIds.mailboxButton), "mainButton")
        )

        return FragmentNavigatorExtras(*pairs)
    }

    private fun goToMailBox() {
        viewModel.trackPrimaryAction()
        navigator.openMailbox()
    }

    private fun goToPassword() {
        viewModel.trackSecondaryAction()
        navigator.navigateToPassword(createSharedElements(), createEmailBundle())
    }

    private fun setupViews() {
        requireView().findViewById<SCLoginInfoComponent>(ViewIds.infoComponent).setTitle(email)
        requireView().findViewById<View>(ViewIds.mailboxButton).setClickAction { goToMailBox() }
        // The click action is attached only when the section is shown. Otherwise the whole group
        // is set to GONE below.
        if (showPasswordSection) {
            requireView().findViewById<View>(ViewIds.passwordButton).setClickAction { goToPassword() }
        }
        requireView().findViewById<Group>(ViewIds.passwordGroup).visibility =
            showPasswordSection.toVisibleOrGone()
    }

    override fun onPostActivityCreated(savedInstanceState: Bundle?) {
        super.onPostActivityCreated(savedInstanceState)
        setupViews()
        // A null state means this is the first creation. After a restore, such as a rotation, the
        // animation is not replayed.
        if (savedInstanceState == null) {
            playPaperPlaneAnimation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
    }

    override fun onOrientationChanged() {
        viewModel.onRetry()
    }

    private fun playPaperPlaneAnimation() {
        paperPlaneTransition.createPlaneAnimation(requireView().findViewById(ViewIds.paperPlaneImage)).start()
    }

    override fun getLayoutResId(): Int {
        return LayoutResources.sc_fragment_magic_link
    }

    companion object
}
