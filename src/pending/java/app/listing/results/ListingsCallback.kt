package app.listing.results

import app.model.JobOffer

interface ListingsCallback {
    /**
     * Receives the job offers once the listings have loaded.
     */
    fun onListingsLoaded(jobs: List<JobOffer>)
}
