/*
 * Generic GraphQL reply whose data is read as JobLocationCreateResponseData.
 */
package app.network.requests

import com.stepstone.base.network.generic.GraphQlResponse

class JobLocationCreateResponse : GraphQlResponse<JobLocationCreateResponseData>()
