package com.stepstone.base.util.exception

/**
 * Exception thrown when duplicated recent search entries are found in the database.
 */
class DuplicateRecentSearchException : IllegalStateException(
    "Duplicated database 'recent search' entries spotted"
)
