package mvp

/**
 * Base of the presenters: holds the attached view until it is detached or the presenter is destroyed.
 */
abstract class BasePresenter<V> {

    protected var view: V? = null

    open fun attachView(mvpView: V) {
        view = mvpView
    }

    open fun detachView() {
        view = null
    }

    open fun onDestroy() {
        detachView()
    }
}
