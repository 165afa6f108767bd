/*
 * Turns channel settings pushed in through accept into list rows, diffing each new list against
 * the current one. A device uses one row style: from Oreo a tappable On/Off label that reports the
 * tap to the ViewModel, before Oreo a switch that calls the ViewModel setter for its channel type.
 */
package com.stepstone.feature.alerts.screen.settings.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.alerts2.ChannelToggle.ChannelSetting as SettingsItem
import res.R
import app.scope2.ScreenScope
import scope.getApplicationInstance
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.databinding.DataReceiver
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.common.os.isAtLeastOreoApi
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel
import javax.inject.Singleton
import toothpick.InjectConstructor

@ScreenScope
@Singleton
@InjectConstructor
class NotificationSettingsRecyclerViewAdapter(
    private val activity: SCActivity
) : ListAdapter<AdapterItem<SettingsItem>, SettingsViewHolder>(diffCallback),
    DataReceiver<List<SettingsItem>> {

    companion object {
        /**
         * Rows match only when their contents are equal; null content never matches, so such a row
         * is always replaced.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<AdapterItem<SettingsItem>>() {
            override fun areItemsTheSame(
                oldItem: AdapterItem<SettingsItem>,
                newItem: AdapterItem<SettingsItem>
            ) = oldItem.content?.equals(newItem.content) ?: false

            // Data class equality compares content, so rows matched above also count as unchanged
            // and are not rebound.
            override fun areContentsTheSame(
                oldItem: AdapterItem<SettingsItem>,
                newItem: AdapterItem<SettingsItem>
            ) = oldItem == newItem
        }
    }

    /**
     * Fetched lazily on first bind or click, from the same provider the host activity uses.
     */
    private val viewModel: NotificationsSettingsViewModel by lazy {
        ViewModelProvider(activity, getApplicationInstance(ViewModelFactory::class.java))
            .get(NotificationsSettingsViewModel::class.java)
    }

    /**
     * Each setting is wrapped, then submitList diffs in the background and applies only changed
     * rows.
     */
    override fun accept(data: List<SettingsItem>) = submitList(data.map { AdapterItem(it) })

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        bindItem(holder, position)
    }

    // Oreo and later show a state label that opens the channel settings; older versions show a switch.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        // viewType is ignored, so every holder on one device is the same kind and bindItem takes
        // one branch.
        return if (isAtLeastOreoApi) SettingsLabelViewHolder.create(parent)
        else SettingsSwitchViewHolder.create(parent)
    }

    private fun bindItem(holder: SettingsViewHolder, position: Int) {
        // Items from accept never have null content, so this cast holds for them.
        val item: SettingsItem = getItem(position).content as SettingsItem
        bindTitle(holder, item)
        if (holder is SettingsLabelViewHolder) bindLabel(holder, item)
        if (holder is SettingsSwitchViewHolder) bindSwitch(holder, item)
    }

    private fun bindLabel(holder: SettingsLabelViewHolder, item: SettingsItem) {
        // Tapping anywhere on the row reports the toggle.
        holder.itemView.setClickAction { viewModel.onChannelToggled(item) }
        updateStateLabel(item, holder.binding.notificationSettingsItemLabel)
    }

    private fun bindSwitch(holder: SettingsSwitchViewHolder, item: SettingsItem) {
        // Removing the old listener first stops setting isChecked on a recycled holder from firing
        // the previous item's callback.
        holder.binding.notificationSettingsItemSwitch.setOnCheckedChangeListener(null)
        holder.binding.notificationSettingsItemSwitch.isChecked = item.isChecked
        holder.binding.notificationSettingsItemSwitch.setOnCheckedChangeListener { _, isChecked ->
            updateSetting(item, isChecked)
        }
    }

    /**
     * Tertiary goes to instant match, primary to recent search, secondary to expiring jobs.
     */
    private fun updateSetting(item: SettingsItem, enabled: Boolean) = when (item) {
        is SettingsItem.ChannelSettingTertiary -> viewModel.setInstantMatchNotificationsEnabled(enabled)
        is SettingsItem.ChannelSettingPrimary -> viewModel.setRecentSearchNotificationsEnabled(enabled)
        is SettingsItem.ChannelSettingSecondary -> viewModel.setExpiringJobsNotificationsEnabled(enabled)
    }.exhaustive()

    private fun updateStateLabel(item: SettingsItem, view: TextView) {
        // On only when both flags are true; e.g. channel enabled but notifications disabled gives
        // Off with isActivated false.
        val enabled = (item.isChannelEnabled && item.areNotificationsEnabled)
        view.isActivated = enabled
        val label = if (enabled) R.string.generic_on_label else R.string.generic_off_label
        view.text = view.context.getString(label)
    }

    private fun bindTitle(holder: SettingsViewHolder, item: SettingsItem) {
        // Each type has its own title and description pair; a new type needs a branch here and in
        // updateSetting.
        when (item) {
            is SettingsItem.ChannelSettingTertiary -> holder.bindTexts(
                R.string.settings_ijm_recommendations_title,
                R.string.settings_ijm_recommendations_description
            )
            is SettingsItem.ChannelSettingPrimary -> holder.bindTexts(
                R.string.search_recent_searches_title,
                R.string.settings_notifications_recent_search_description
            )
            is SettingsItem.ChannelSettingSecondary -> holder.bindTexts(
                R.string.settings_notifications_saved_jobs_expiring_title,
                R.string.settings_notifications_saved_jobs_expiring_description
            )
        }.exhaustive()
    }
}
