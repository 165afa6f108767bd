/*
 * Lets an SCScreenEntryPoint act as its own Parcelable.Creator. createFromParcel reads nothing and
 * returns the creator itself cast to T, describeContents and writeToParcel defer to SCParcelable,
 * and newArray returns null.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable
import com.stepstone.base.core.common.SCParcelable

internal interface EntryPointParcelableCreator<T : SCScreenEntryPoint> : Parcelable.Creator<T>, SCParcelable {
    override fun describeContents(): Int {
        return super.describeContents()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun newArray(size: Int): Array<T>? {
        return null
    }

    override fun createFromParcel(parcel: Parcel?): T {
        return this as T
    }
}
