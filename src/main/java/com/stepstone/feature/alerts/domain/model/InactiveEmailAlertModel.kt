/*
 * A Parcelable description of an inactive email alert: address, source, search criterion,
 * location, radius, start time and filters. Its parcel is a flat sequence that createFromParcel
 * reads back field by field in the same order.
 */
package com.stepstone.feature.alerts.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.domain.model.AlertSource

data class InactiveEmailAlertModel(
    val email: String,
    val source: AlertSource,
    val criteriaSearchModel: CriteriaSearchModel,
    val where: String,
    val radius: Int = -1,
    val sinceDate: Long = 0,
    val filters: List<FilterItem>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeParcelable(source, flags)
        // The criterion is written inline rather than through writeParcelable, so no class name
        // comes before it. The reader must call CriteriaSearchModel.CREATOR directly.
        criteriaSearchModel.writeToParcel(out, flags)
        out.writeString(where)
        out.writeInt(radius)
        out.writeLong(sinceDate)
        // The count goes before the items so the reader knows how many serialized FilterItem
        // entries follow. An empty list writes only 0.
        out.writeInt(filters.size)
        filters.forEach { filterItem -> out.writeSerializable(filterItem) }
    }

    companion object CREATOR : Parcelable.Creator<InactiveEmailAlertModel> {
        override fun createFromParcel(parcel: Parcel): InactiveEmailAlertModel =
            with(parcel) {
                // Arguments are evaluated left to right, matching writeToParcel. List(readInt())
                // reads the count first, then that many serializable entries cast to FilterItem.
                InactiveEmailAlertModel(
                    readString()!!,
                    readParcelable(InactiveEmailAlertModel::class.java.classLoader)!!,
                    CriteriaSearchModel.CREATOR.createFromParcel(this),
                    readString()!!,
                    readInt(),
                    readLong(),
                    List(readInt()) { readSerializable() as FilterItem }
                )
            }

        override fun newArray(size: Int): Array<InactiveEmailAlertModel?> = arrayOfNulls(size)
    }
}
