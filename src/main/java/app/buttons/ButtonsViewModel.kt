/*
 * Button bar state; labelButton may be omitted and then stays null.
 */
package app.buttons

data class ButtonsViewModel(
    val labelButton: Int? = null,
    val isLoading: Boolean,
    val isPrimaryButtonEnabled: Boolean,
    val isEditingEnabled: Boolean
)
