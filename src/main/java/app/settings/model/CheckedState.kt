/*
 * A boolean checked flag wrapped in a sealed type with one subclass.
 */
package app.settings.model

sealed class CheckedState constructor(private val checked: Boolean) {

    fun isChecked() = checked

    class Checked(isChecked: Boolean) : CheckedState(isChecked)

}
