package app.questionnaire.field

import viewlistener.ViewListener

/**
 * Implemented by the questionnaire views that display options
 * from which the user can choose.
 */
interface ChoiceFieldContract : ViewListener<Any> {

    /**
     * Gets the list of choices.
     *
     * @return the list of choices
     */
    fun getOptions(): List<String>

    /**
     * Gets the index of the selected option.
     *
     * @return the selected option
     */
    fun getSelectedIndex(): Int

    /**
     * Selects the option at the given index.
     *
     * @param option the index of the option to select
     */
    fun selectOption(option: Int)

    /**
     * Clears the current selection.
     */
    fun clearSelection()

    /**
     * Notifies the view that the choices changed.
     */
    fun notifyChanged()
}
