/*
 * Keeps the view in a nullable field, so subclasses must check it before use; onDestroy simply
 * detaches.
 */
package mvp

/**
 * Base of the presenters: holds the attached view until it is detached or the presenter is destroyed.
 */
abstract class BasePresenter<V> : MvpPresenter<V> {

    protected var view: V? = null

    override fun attachView(mvpView: V) {
        view = mvpView
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        detachView()
    }
}
