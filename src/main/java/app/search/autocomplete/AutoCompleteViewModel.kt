package app.search.autocomplete

/**
 * One row of the autocomplete list: the suggestion and the holder kind that shows it.
 */
typealias AutoCompleteViewModel = SCAutoCompleteViewModel
