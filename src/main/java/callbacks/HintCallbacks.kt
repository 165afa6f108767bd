/*
 * Implementers must handle all three outcomes, since none has a default body.
 */
package callbacks

/**
 * What the user did with a contextual hint: tapped its target, tapped outside it, or cancelled it.
 */
interface HintCallbacks {
    fun onTargetClick()

    fun onOuterClick()

    fun onCancel()
}
