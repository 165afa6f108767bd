/*
 * Three lifecycle calls a screen makes on the object that drives its view.
 */
package mvp

/**
 * Presenter side of a screen: the view is attached and detached, and start runs when it resumes.
 */
interface BaseView<V> {

    fun attach(view: V)

    fun detach()

    fun start()
}
