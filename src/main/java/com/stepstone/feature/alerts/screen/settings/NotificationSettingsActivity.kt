/*
 * Shows the notification settings list, backed by an injected adapter and a ViewModel wired in
 * through data binding. onCreate binds the layout and starts observing channel updates, and each
 * onResume asks the ViewModel to reload channels. An update either opens one channel's system
 * settings or the app's notification settings, but only on Oreo and later.
 */
package com.stepstone.feature.alerts.screen.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.SCSkipLastDividerDecoration
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.common.os.SCDeviceApiLevelUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.alerts.presentation.navigator.AlertsSettingsNavigator
import com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel
import com.stepstone.feature.alerts.screen.settings.adapter.NotificationSettingsRecyclerViewAdapter
import res.R
import scope.getApplicationInstance
import toothpick.ktp.delegate.EagerDelegateProvider
import alert.databinding.NotificationSettingsBinding

class NotificationSettingsActivity : SCActivity() {

    /**
     * Adapter, navigator and API-level helper come from Toothpick eager delegates, not built here.
     */
    private val notificationSettingsAdapter: NotificationSettingsRecyclerViewAdapter by EagerDelegateProvider(
        NotificationSettingsRecyclerViewAdapter::class.java
    )
    private val navigator: AlertsSettingsNavigator by EagerDelegateProvider(AlertsSettingsNavigator::class.java)
    private val deviceApiLevelUtil: SCDeviceApiLevelUtil by EagerDelegateProvider(SCDeviceApiLevelUtil::class.java)
    /**
     * Created on first access during inflateLayout; ViewModelProvider keeps one instance per
     * activity and class, which the adapter also gets when its injected activity is this one.
     */
    private val viewModel: NotificationsSettingsViewModel by lazy {
        with(ViewModelProvider(
            this,
            getApplicationInstance(ViewModelFactory::class.java)
        )) {
            get(NotificationsSettingsViewModel::class.java)
        }
    }
    /**
     * The !! makes a missing divider drawable throw on first access.
     */
    private val itemDecoration: SCSkipLastDividerDecoration by lazy {
        SCSkipLastDividerDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(this@NotificationSettingsActivity, R.drawable.sc_list_divider)!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateLayout()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume, not just in onCreate, refreshes rows after returning from the
        // system settings screens opened below.
        viewModel.loadChannels()
    }

    override fun configureActionBar(actionBar: ActionBar) {
        super.configureActionBar(actionBar)
        actionBar.setTitle(R.string.options_notification_settings_label)
    }

    override fun onOrientationChanged() {
        viewModel.onScreenViewed()
    }

    /**
     * ChannelSelected opens that channel's settings and ChannelReset the app-level ones; with no
     * else branch, each new update type needs its own case.
     */
    private fun handleAction(action: NotificationsSettingsViewModel.ChannelUpdate) {
        when (action) {
            is NotificationsSettingsViewModel.ChannelUpdate.ChannelSelected -> openTarget(action.channelId)
            NotificationsSettingsViewModel.ChannelUpdate.ChannelReset -> openDefault()
        }.exhaustive()
    }

    private fun inflateLayout() {
        // lifecycleOwner lets LiveData in the layout update the views.
        with(NotificationSettingsBinding.inflate(layoutInflater)) {
            setAdapter(notificationSettingsAdapter)
            lifecycleOwner = this@NotificationSettingsActivity
            setViewModel(this@NotificationSettingsActivity.viewModel)
            setItemListener(itemDecoration)
            setContentView(root)
        }
    }

    /**
     * The version check goes through deviceApiLevelUtil, so the NewApi warning is suppressed;
     * below Oreo nothing happens.
     */
    @SuppressLint("NewApi")
    private fun openTarget(channelId: String) {
        if (deviceApiLevelUtil.isAtLeastOreo()) {
            navigator.openChannelSettings(channelId)
        }
    }

    /**
     * Same Oreo guard; below Oreo a reset is dropped.
     */
    @SuppressLint("NewApi")
    private fun openDefault() {
        if (deviceApiLevelUtil.isAtLeastOreo()) {
            navigator.openAppNotificationSettings()
        }
    }

    private fun observeViewModel() {
        // Updates arrive only while the activity is at least started; the observer is removed on
        // destroy.
        viewModel.channelUpdates.observe(this, { handleAction(it) })
    }

    object IntentFactory {
        /**
         * Exposes newIntent as a static method to Java callers.
         */
        @JvmStatic
        fun newIntent(context: Context) = Intent(context, NotificationSettingsActivity::class.java)
    }
}
