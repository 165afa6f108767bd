/*
 * Email alert row whose isSameItem compares names only and throws ClassCastException for any other
 * item type.
 */
package app.alert

data class EmailAlertListPresentationModel(override val id: String,
                                           val name: String) : AlertItem(id) {

    override fun isSameItem(item: AlertItem): Boolean {
        item as EmailAlertListPresentationModel
        return this.name == item.name
    }

}
