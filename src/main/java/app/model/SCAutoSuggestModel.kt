/*
 * Holds one autosuggest entry; @JvmOverloads lets Java callers omit trailing defaulted arguments.
 */
package app.model

import java.io.Serializable

data class SCAutoSuggestModel @JvmOverloads constructor(
  var description: String = "",
  val type: String? = null,
  val value: String? = null,
  var id: String = ""
) : Serializable
