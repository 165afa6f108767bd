/*
 * Data class for one autocomplete entry; its view holder type defaults to server suggestions.
 */
package app.search.autocomplete

import suggestions2.ViewHolderFactory

/**
 * description is the only var, so changing it after creation also changes the equals and hashCode
 * results.
 */
data class SCAutoCompleteViewModel(var description: CharSequence = "",
                                   val type: String? = null,
                                   val value: String? = null,
                                   val viewHolderType: ViewHolderFactory = ViewHolderFactory.SERVER_SUGGESTIONS,
                                   val id: String = "")
