/*
 * Turns listing actions into local broadcasts. Each override sends one Intent through a broadcast
 * manager that is obtained lazily. Only showMessage adds a category.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.content.Intent
import app.contracts.ListingActionsContract
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSendBroadcastServiceImpl @Inject constructor(
    application: Application,
    androidObjectsFactory: SCAndroidObjectsFactory
) : ListingActionsContract {
    /**
     * Fetched from the factory on first send and reused afterwards. Kotlin's default lazy is
     * synchronized, so concurrent first sends share one instance.
     */
    private val broadcastManagerProvider = lazy {
        androidObjectsFactory.getLocalBroadcastManager(application)
    }

    override fun onStart() {
        getBroadcastManager().sendBroadcast(Intent("com.stepstone.base.USER_LOGGED_IN_EVENT"))
    }

    override fun onStop() {
        getBroadcastManager().sendBroadcast(Intent("com.stepstone.base.ALERTS_UPDATED"))
    }

    override fun showMessage(category: String) {
        val intent = Intent("com.stepstone.base.ALERTS_UPDATED")
        // Under standard intent matching, receivers whose filter does not list this category will
        // not get the broadcast. This differs from the category-free broadcast with the same
        // action that onStop sends.
        intent.addCategory(category)
        getBroadcastManager().sendBroadcast(intent)
    }

    override fun onRetry() {
        getBroadcastManager().sendBroadcast(Intent("com.stepstone.base.LANGUAGE_CHANGED_EVENT"))
    }

    override fun onClose() {
        getBroadcastManager().sendBroadcast(Intent("com.stepstone.base.USER_LOGGED_OUT_EVENT"))
    }

    private fun getBroadcastManager() = broadcastManagerProvider.value
}
