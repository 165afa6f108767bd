/*
 * Each constant carries two tracking strings: a lower-case one and one equal to the constant's own
 * name.
 */
package sort

/**
 * The result-list sort keys (the search request's sortKeys values) with the values search tracking
 * reports for them.
 */
enum class SortOptions(val standaloneTrackingValue: String, val headerAttributeWithoutParameters: String) {
    RELEVANCE("relevance", "RELEVANCE"),
    DATE("date", "DATE"),
    SALARY("salary", "SALARY");

    /**
     * getKey("date") and getKey("DATE") both return DATE, since the name match ignores case; null
     * or an unknown key returns RELEVANCE.
     */
    companion object {

        /**
         * An unknown or empty key counts as the default order, relevance.
         */
        @JvmStatic
        fun getKey(sortKey: String?): SortOptions = values().firstOrNull { it.name.equals(sortKey, ignoreCase = true) } ?: RELEVANCE
    }
}
