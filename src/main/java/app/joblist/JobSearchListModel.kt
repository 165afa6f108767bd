/*
 * A page of list rows; the count defaults to 0 and the type to ListTypeFirst.
 */
package app.joblist

import app.offers.ListRow

data class JobSearchListModel(
    val items: List<ListRow>,
    val allMainOffersSize: Long = 0,
    val page: Int,
    val isLastPage: Boolean,
    val listType: ListType = ListType.ListTypeFirst
)
