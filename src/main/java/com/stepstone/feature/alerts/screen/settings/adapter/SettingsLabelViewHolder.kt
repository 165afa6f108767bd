/*
 * Row holder used from Oreo on, built from the label layout so the adapter can show an On/Off
 * state text and take row taps. create inflates against the parent for layout parameters without
 * attaching, leaving RecyclerView to add the view, and passes the binding straight to the
 * constructor.
 */
package com.stepstone.feature.alerts.screen.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import alert.databinding.NotificationSettingsItemLabelBinding
import toothpick.InjectConstructor

@InjectConstructor
class SettingsLabelViewHolder(val binding: NotificationSettingsItemLabelBinding) :
    SettingsViewHolder(binding.root) {

    override fun bindTexts(titleRes: Int, descriptionRes: Int) {
        binding.notificationSettingsItemName.setTextFromResource(titleRes)
        binding.notificationSettingsItemDescription.setTextFromResource(descriptionRes)
    }

    companion object SettingsLabelViewHolderFactory {
        fun create(parent: ViewGroup): SettingsLabelViewHolder = with(parent) {
            NotificationSettingsItemLabelBinding.inflate(
                LayoutInflater.from(context),
                this,
                false
            )
                .run(
                    ::SettingsLabelViewHolder
                )
        }
    }
}
