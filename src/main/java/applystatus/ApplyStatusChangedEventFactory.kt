/*
 * Builds an SCApplyStatusChangedEvent from an apply status id and a listing server id.
 */
@file:JvmName("ApplyStatusChangedEventFactory")

package applystatus

fun create(applyStatusId: Int, listingServerId: String) = SCApplyStatusChangedEvent(applyStatusId, listingServerId)
