package search

import searchform.StateContext

/**
 * A screen that holds a search form and starts the activities its components ask for.
 */
interface SearchFormContainer : StateContext
