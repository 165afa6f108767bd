package com.stepstone.feature.alerts.screen.list.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Common supertype of the push and email alert view holders.
 */
abstract class BaseAlertViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
