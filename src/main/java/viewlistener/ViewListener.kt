/*
 * Generic over the view type V that attachView receives.
 */
package viewlistener

/**
 * A presenter as its view sees it: the view attaches itself when shown and detaches when gone.
 */
interface ViewListener<V> {
    fun attachView(mvpView: V)
    fun detachView()
}
