package app.alerts3

interface AlertsView {
    fun showLoading()
    fun hideLoading()
    /**
     * A single method both shows and hides the empty state.
     */
    fun showEmptyState(visible: Boolean)
}
