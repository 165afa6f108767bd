package app.alert

/**
 * Sealed, so every alert kind is known here and a when over AlertItem can be exhaustive.
 */
sealed class AlertItem(open val id: String) {
    /** Whether [item] shows the same content as this item. */
    abstract fun isSameItem(item: AlertItem): Boolean
}
