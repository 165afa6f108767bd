/*
 * Sync lifecycle of a listing, with failure states for creation and deletion.
 */
package com.stepstone.base.db.model

enum class ListingSyncState {
    LOCAL,
    SYNCED,
    CREATING,
    CREATION_FAILED,
    DELETING,
    DELETION_FAILED,
}
