/*
 * Supplies recommended jobs as push-alert list models, emitted once as a Single.
 */
package app.alerts3

import app.alerts2.PushAlertListModel
import io.reactivex.Single

interface RecommendedJobsSource {
    fun getRecommendedJobs(): Single<List<PushAlertListModel>>
}
