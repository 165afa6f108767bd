package app.base

import mvp.ApplySuccessView

/**
 * A view of the apply form whose steps report to a view of type [V].
 */
interface BaseApplyView<V : ApplySuccessView> : mvp.MvpPresenter<V>
