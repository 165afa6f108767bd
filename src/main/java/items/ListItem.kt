package items

/**
 * One row of a list adapter: its view type and the model it shows (none for label rows).
 */
data class ListItem<T>(val type: Int, val model: T? = null)
