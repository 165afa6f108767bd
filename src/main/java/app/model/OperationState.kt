/*
 * Models an operation as pending, running or finished, each a singleton object.
 */
package app.model

import java.io.Serializable

sealed class OperationState : Serializable {
  object PendingState : OperationState()
  object RunningState : OperationState()
  object FinishedState : OperationState()
}
