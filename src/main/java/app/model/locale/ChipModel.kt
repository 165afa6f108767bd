/*
 * Holds one chip's id, name, status and tempId; id defaults to -1.
 */
package app.model.locale

data class ChipModel(val id: Int = -1, val name: String, val status: ChipStatus = ChipStatus.DEFAULT, val tempId: String = "")
