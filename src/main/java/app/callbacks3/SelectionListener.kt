/*
 * Callback interface that receives the selected value as a String.
 */
package app.callbacks3

interface SelectionListener {
    fun onSelected(value: String)
}
