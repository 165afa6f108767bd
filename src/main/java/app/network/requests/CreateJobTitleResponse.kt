/*
 * Generic GraphQL reply typed to carry JobTitleCreateResponseData as its data.
 */
package app.network.requests

import com.stepstone.base.network.generic.GraphQlResponse

class CreateJobTitleResponse : GraphQlResponse<JobTitleCreateResponseData>()
