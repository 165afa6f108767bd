/*
 * Immutable value pairing an apply status id with a listing's server id.
 */
package applystatus

data class SCApplyStatusChangedEvent(val applyStatusId: Int, val listingServerId: String)
