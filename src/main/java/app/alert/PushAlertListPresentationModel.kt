/*
 * Push alert row matched by content: isSameItem compares what, where, criteria and new-job text,
 * ignoring id.
 */
package app.alert

data class PushAlertListPresentationModel(
    override val id: String,
    val what: String,
    val where: String,
    val criteria: String,
    val newJobs: String
) : AlertItem(id) {

    override fun isSameItem(item: AlertItem): Boolean {
        // Throws ClassCastException unless item is a push model.
        item as PushAlertListPresentationModel
        return this.what == item.what &&
                this.where == item.where &&
                this.criteria == item.criteria &&
                this.newJobs == item.newJobs
    }
}
