/*
 * A Parcelable value for an active email alert, holding its what and where texts and its
 * AlertSource, written and read by hand.
 */
package com.stepstone.feature.alerts.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.stepstone.base.domain.model.AlertSource

data class ActiveEmailAlertModel(
    val what: String,
    val where: String,
    val alertSource: AlertSource
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel exactly: two strings, then the source
     * parcelable. Reordering either side misreads the parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(what)
        out.writeString(where)
        out.writeParcelable(alertSource, flags)
    }

    companion object CREATOR : Parcelable.Creator<ActiveEmailAlertModel> {
        override fun createFromParcel(parcel: Parcel): ActiveEmailAlertModel =
            with(parcel) {
                // Each !! means a null field in the parcel throws NullPointerException on read.
                // The class loader is needed to resolve the AlertSource class.
                ActiveEmailAlertModel(
                    readString()!!,
                    readString()!!,
                    readParcelable(ActiveEmailAlertModel::class.java.classLoader)!!
                )
            }

        override fun newArray(size: Int): Array<ActiveEmailAlertModel?> = arrayOfNulls(size)
    }
}
