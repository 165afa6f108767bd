/*
 * Holds at most one view at a time, and a second attach replaces the first without detaching it.
 */
package base

/**
 * Base of the presenters that hold their view between attach and detach; detach disposes the
 * presenter's use cases (onDetach) before it lets go of the view.
 */
abstract class BasePresenter<V> {

    private var attachedView: V? = null

    open fun attach(view: V) {
        attachedView = view
    }

    open fun detach() {
        onDetach()
        attachedView = null
    }

    open fun start() {}

    protected open fun onDetach() {
        disposeUseCases()
    }

    open fun disposeUseCases() {}

    fun view(): V? = attachedView

    /**
     * Reads the same field as view(), and both return null before attach and after detach.
     */
    fun getView(): V? = attachedView
}
