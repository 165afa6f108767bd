/*
 * Records one recent search by id, execution time and country code.
 */
package app.model

data class RecentSearchModel(val searchId: Int, val dateExecuted: Long, val countryCode: String) {
    /**
     * Replaces the generated toString and prints the label SCRecentSearchModel with all three
     * fields.
     */
    override fun toString(): String {
        return "SCRecentSearchModel(" +
                "searchId=$searchId, " +
                "dateExecuted=$dateExecuted, " +
                "countryCode=$countryCode" +
                ")"
    }
}
