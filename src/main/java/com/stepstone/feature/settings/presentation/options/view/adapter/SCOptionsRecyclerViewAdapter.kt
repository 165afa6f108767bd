/*
 * Turns a list of SettingsOption values into OptionsViewHolder rows. Each bind sets a localized
 * title, with the user's email added for the logout option, then a tinted icon, the section
 * spacing and the position, and finally passes on the option's extra data. Each option's ordinal
 * is its view type, but every type creates the same holder.
 */
package com.stepstone.feature.settings.presentation.options.view.adapter

import android.app.Activity
import android.view.ViewGroup
import com.stepstone.base.common.adapter.RecyclerListAdapter
import com.stepstone.base.util.SCUserProvider
import app.drawables2.getTintedDrawable
import app.settings2.SettingsOption
import app.scope2.ScopeManager
import app.resources10.ColorResources as ColorIds
import resources.DimenResources as DimenIds
import javax.inject.Inject

class SCOptionsRecyclerViewAdapter(
    private val activity: Activity,
    private val optionsItemOnClickListener: OptionsItemOnClickListener
) : RecyclerListAdapter<SettingsOption, OptionsViewHolder>(mutableListOf()) {

    @Inject
    protected lateinit var userProvider: SCUserProvider

    init {
        // Fills userProvider from the activity's scope; this must run before any bind reads the
        // lateinit field.
        ScopeManager.injectActivity(this, activity)
    }

    // An item that starts a new section gets extra top spacing
    private fun getItemSpacing(
        optionsTypes: List<SettingsOption>,
        position: Int
    ): Int {
        if (position == 0) return activity.resources.getDimensionPixelOffset(DimenIds.sc_space_none)

        // Example: sections 1 then 2 give the outer segment spacing, while 2 then 2, or 2 then 1,
        // give none.
        val currentMargin = if (optionsTypes[position].section <= optionsTypes[position - 1].section) {
            DimenIds.sc_space_none
        } else {
            DimenIds.sc_space_outer_segment_vertical
        }

        return activity.resources.getDimensionPixelOffset(currentMargin)
    }

    override fun onBindViewHolder(holder: OptionsViewHolder, position: Int) {
        val option = getItem(position)

        if (option.isLogout()) {
            val email = userProvider.user?.email
            holder.setTitle("${activity.getString(option.label)} ($email)")
        } else {
            holder.setTitle(activity.getString(option.label))
        }

        activity.getTintedDrawable(
            option.icon,
            ColorIds.sc_icon_color_default
        )?.let { holder.setIcon(it) }

        // Spacing is recomputed on every bind because a reused holder may still carry a margin
        // from another row.
        holder.setTopMargin(getItemSpacing(items, position))
        holder.setPosition(position)
        holder.bindData(option.extraData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SettingsOption.values()[viewType].let {
        OptionsViewHolder.create(parent, optionsItemOnClickListener)
    }

    override fun getItemViewType(position: Int) = getItem(position).ordinal
}
