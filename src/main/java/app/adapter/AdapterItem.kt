package app.adapter

/**
 * Represents a model to be passed to RecyclerView View Adapter
 */

data class AdapterItem<CONTENT>(val viewType: Int, val content: CONTENT? = null) {

    /**
     * Empty companion; extension functions can use it as their receiver through
     * AdapterItem.Companion.
     */
    companion object
}
