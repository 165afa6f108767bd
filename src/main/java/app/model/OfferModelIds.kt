package app.model

/**
 * The listing ids of these offers, in order.
 */
fun Iterable<OfferModel>.toIds(): List<String> = map { it.id }
