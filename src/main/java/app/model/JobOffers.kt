/*
 * Maps a list of offers to their ids, keeping order and duplicates.
 */
package app.model

fun List<OfferModel>.ids(): List<String> = map { it.id }
