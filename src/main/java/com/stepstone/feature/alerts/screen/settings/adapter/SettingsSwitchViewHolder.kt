/*
 * Row holder used before Oreo, built from the switcher layout whose switch the adapter binds to a
 * channel's checked state. bindTexts fills title and description from string resources. create
 * inflates with the parent for layout parameters but attachToRoot false, since RecyclerView adds
 * item views itself.
 */
package com.stepstone.feature.alerts.screen.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import alert.databinding.NotificationSettingsItemSwitcherBinding
import toothpick.InjectConstructor

@InjectConstructor
class SettingsSwitchViewHolder(val binding: NotificationSettingsItemSwitcherBinding) :
    SettingsViewHolder(binding.root) {

    override fun bindTexts(titleRes: Int, descriptionRes: Int) {
        binding.notificationSettingsItemName.setTextFromResource(titleRes)
        binding.notificationSettingsItemDescription.setTextFromResource(descriptionRes)
    }

    companion object SettingsSwitchViewHolderFactory {
        fun create(parent: ViewGroup): SettingsSwitchViewHolder = with(parent) {
            NotificationSettingsItemSwitcherBinding.inflate(
                LayoutInflater.from(context),
                this,
                false
            )
                .run(
                    ::SettingsSwitchViewHolder
                )
        }
    }
}
