/*
 * View lifecycle contract: attach a view, detach it, and destroy the presenter.
 */
package mvp

/**
 * A presenter as its view holds it: the screens' presenter contracts extend this, BasePresenter implements it.
 */
interface MvpPresenter<V> {

    fun attachView(mvpView: V)

    fun detachView()

    fun onDestroy()
}
