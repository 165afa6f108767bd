/*
 * Server sync states, each pending action paired with its failure state.
 */
package com.stepstone.base.db.model

enum class SyncState {
    SYNCED,
    CREATING,
    CREATION_FAILED,
    UPDATING,
    UPDATE_FAILED,
    DELETING,
    DELETION_FAILED,
    PAUSING,
    PAUSE_FAILED
}
