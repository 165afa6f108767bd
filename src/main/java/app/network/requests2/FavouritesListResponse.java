package app.network.requests2;

/**
 * Reply of "favorites/list": the saved listings, paged like a search.
 */
public class FavouritesListResponse extends PagedListingsResponse {
}
