/*
 * Parcels a job's id and name, writing the int before the string so the Creator can read them back
 * in that order.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class JobDetailsModel(val id: Int = -1,
                           val name: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(id)
            writeString(name)
        }
    }

    class Creator : Parcelable.Creator<JobDetailsModel> {

        override fun createFromParcel(parcel: Parcel): JobDetailsModel {
            // Arguments are read in constructor order, matching writeToParcel: id first, then
            // name.
            return JobDetailsModel(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<JobDetailsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
