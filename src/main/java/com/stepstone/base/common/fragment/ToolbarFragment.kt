/*
 * Base state fragment that finds the toolbar in its view, clears its navigation icon and subtitle,
 * and shows either a title or a logo. It also enables the options menu and, when
 * LocaleConfig.enabled is false, opens a debug view on a long press of the toolbar.
 */
package com.stepstone.base.common.fragment

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import navigation.DebugViewIntentFactory

import app.mvp.State

import app.resources10.DrawableRes
import app.resources10.LocaleConfig
import app.resources10.ViewIds

import toothpick.ktp.delegate.EagerDelegateProvider

abstract class ToolbarFragment<STATE : State<*>> : SCStateFragment<STATE>() {

    private val debugViewIntentFactory: DebugViewIntentFactory by EagerDelegateProvider(DebugViewIntentFactory::class.java)
    private lateinit var toolbar: Toolbar
    /**
     * Subclasses override this to show a string title instead of the logo.
     */
    open val titleResId: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must contain a view with ViewIds.toolbar, otherwise the non-null assertion
        // throws here.
        toolbar = view.findViewById(ViewIds.toolbar)!!
        setupToolbar(toolbar)
        setHasOptionsMenu(true)
        setupLongClickListener()
    }

    private fun setupToolbar(toolbar: Toolbar) {
        toolbar.navigationIcon = null
        toolbar.subtitle = null
        // A title resource replaces the logo; the logo is shown only when titleResId is
        // null.
        titleResId?.let(toolbar::setTitle)
                ?: toolbar.setLogo(DrawableRes.ic_action_bar_logo)
    }

    private fun setupLongClickListener() {
        if (!LocaleConfig.enabled) {
            toolbar.setOnLongClickListener {
                openDebugView()
                true
            }
        }
    }

    private fun openDebugView() {
        debugViewIntentFactory.showDebugView(requireActivity())
    }
}
