/*
 * Turns listing flow callbacks into analytics commands. Each callback builds one event through
 * SCApplyEventFactory and hands it to SCTrackerManager. Callbacks without a payload either call a
 * dedicated factory method or go through sendEvent with a fixed event name and optional track
 * data. Callbacks that carry a ListingModel, a file type or detail strings pass these on to the
 * matching factory method. The class holds no state of its own, so the callbacks can arrive in any
 * order.
 */
package com.stepstone.feature.apply.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.apply.util.analytics.command.event.SCApplyEventFactory
import app.flow.ListingCallbacks
import app.model.ListingModel
import toothpick.InjectConstructor

@InjectConstructor
class ApplyEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val applyEventFactory: SCApplyEventFactory):
    ListingCallbacks {

    override fun onStart() {
        trackerManager.sendCommand(applyEventFactory.createExtendedEvent())
    }

    override fun onStop() {
        trackerManager.sendCommand(applyEventFactory.createBasicEvent())
    }

    override fun onBack() {
        trackerManager.sendCommand(applyEventFactory.createPageEvent())
    }

    /**
     * The event names here are fixed strings with no link to the callback names; for example,
     * onNext reports Contact Details Click. Changing a string changes what analytics receives.
     */
    override fun onNext() {
        sendEvent("Contact Details Click")
    }

    override fun onCancel() {
        sendEvent("Other Documents Section Click")
    }

    override fun onFinish() {
        sendEvent("Cover Letter Section Click")
    }

    override fun onLoad() {
        sendEvent("Add CV Click")
    }

    override fun onReset() {
        sendEvent("CL - Cover Letter Edited")
    }

    override fun onShow() {
        sendEvent("CV Section Click")
    }

    override fun onHide() {
        sendEvent("Profile Edit Click")
    }

    override fun onRetry() {
        sendEvent("External Apply Open in Browser Click")
    }

    override fun onEnd() {
        trackerManager.sendCommand(applyEventFactory.createDefaultEvent())
    }

    override fun onPause() {
        trackerManager.sendCommand(applyEventFactory.createSummaryEvent())
    }

    /**
     * onResume and onSubmit both set job.applyfailure to 1. Only the event name tells an
     * already-applied failure apart from a general one.
     */
    override fun onResume() {
        sendEvent("Apply Failure", mapOf("job.applyfailure" to "1"))
    }

    override fun onSubmit() {
        sendEvent("Apply Failure Already Applied", mapOf("job.applyfailure" to "1"))
    }

    /**
     * All four strings are nullable and are passed to the factory unchanged.
     */
    override fun onDetails(category: String?, value: String?, shortName: String?, longName: String?) {
        trackerManager.sendCommand(
            applyEventFactory.createMarkAsAppliedClickedEvent(
                category,
                value,
                shortName,
                longName
            )
        )
    }

    override fun onClear() {
        trackerManager.sendCommand(applyEventFactory.createResultEvent())
    }

    override fun onOpen(listing: ListingModel) {
        trackerManager.sendCommand(applyEventFactory.createListingStateEvent(listing))
    }

    override fun onSelect(listing: ListingModel) {
        trackerManager.sendCommand(applyEventFactory.createGroupListingEvent(listing))
    }

    override fun onItemAdded(listing: ListingModel) {
        trackerManager.sendCommand(applyEventFactory.createFullListingEvent(listing))
    }

    override fun onItemRemoved(listing: ListingModel) {
        trackerManager.sendCommand(applyEventFactory.createAdjustListingEvent(listing))
    }

    /**
     * The message may be null and is forwarded as is, together with the listing.
     */
    override fun onMessage(listingModel: ListingModel, message: String?) {
        trackerManager.sendCommand(applyEventFactory.createJobApplicationEvent(listingModel,message))
    }

    override fun onChange(listing: ListingModel) {
        trackerManager.sendCommand(applyEventFactory.createListingEvent(listing))
    }

    override fun onDismiss(listing: ListingModel) {
        trackerManager.sendCommand(applyEventFactory.createSaveListingEvent(listing))
    }

    override fun onConfirm(listing: ListingModel) {
        trackerManager.sendCommand(applyEventFactory.createSerializedListingEvent(listing))
    }

    /**
     * Unlike the failure events, this one sets the ext_apply.unmark_as_appliedclick flag to 1.
     */
    override fun onRefresh() {
        sendEvent("Unmark As Applied", mapOf("ext_apply.unmark_as_appliedclick" to "1"))
    }

    override fun onError(fileType: String) {
        trackerManager.sendCommand(applyEventFactory.createFileTypeEvent(fileType))
    }

    /**
     * The default is a new empty map for each call, so callers without extra data pass an empty
     * map rather than null.
     */
    private fun sendEvent(eventName: String, trackData: Map<String, String> = mutableMapOf()) {
        trackerManager.sendCommand(applyEventFactory.createTrackEvent(eventName, trackData))
    }

}
