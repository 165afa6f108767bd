/*
 * Tracks sync state: local, synced, or creating and deleting, each with a failure state.
 */
package app.model

enum class SyncStatus {
  LOCAL,
  SYNCED,
  CREATING,
  CREATION_FAILED,
  DELETING,
  DELETION_FAILED
}
