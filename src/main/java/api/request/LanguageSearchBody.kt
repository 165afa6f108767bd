/*
 * Fills a language search template with the escaped keyword as its first argument and the excluded
 * ids as its second.
 */
package api.request

import com.stepstone.base.network.generic.JsonPayload

class LanguageSearchBody(private val keyword: String, private val excludedIds: List<String>, private val query: String) : JsonPayload() {

    override fun toJsonBytes(): ByteArray {
        // Each id is wrapped in backslash-escaped quotes and joined with ", ", so [1, 2] gives
        // \"1\", \"2\" and an empty list gives an empty string.
        return String.format(query, escapeNested(keyword), excludedIds.joinToString { "\\\"%1\$s\\\"".format(it) }).toByteArray()
    }

    /**
     * Backslashes are replaced first, so the backslashes added for quotes are not doubled again.
     */
    private fun escapeNested(value: String): String {
        return value.replace("\\", "\\\\\\\\").replace("\"", "\\\\\\\"")
    }
}
