/*
 * Callback that receives a loaded list of job offer models.
 */
package app.listing.results

import app.model.OfferModel

interface ListingsCallback {
    fun onListingsLoaded(jobs: List<OfferModel>)
}
