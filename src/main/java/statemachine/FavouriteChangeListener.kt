package statemachine

/**
 * A favourite change in progress that waits to be told, through the favourite notifier, that it
 * is over.
 */
interface FavouriteChangeListener
