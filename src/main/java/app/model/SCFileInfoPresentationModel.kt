/*
 * Pairs a user attachment with an icon value and its file state for display.
 */
package app.model

import java.io.Serializable

data class SCFileInfoPresentationModel(
  val userAttachmentModel: SCUserAttachmentModel,
  val state: FileState,
  val icon: Int
) : Serializable {
  /**
   * Sealed, so a when over it covers idle, uploading and failed.
   */
  sealed class FileState : Serializable {
    object IdleState : FileState()
    object UploadingState : FileState()
    object FailedState : FileState()
  }
}
