package app.network.requests2;

import app.dto.CountPayload;

/**
 * Reply of "listings/count": the number of listings that match.
 */
public class ListingsCountResponse extends CountPayload {
}
