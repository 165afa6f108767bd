/*
 * Parcels a search alert: its criteria go through Java serialization, the nullable frequency and
 * source are each preceded by an int flag, and booleans are stored as 0 or 1. The Creator reads
 * the fields strictly in the order writeToParcel writes them.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.SCSearchCriteriaModel
import com.stepstone.base.db.model.SyncFrequency

data class SCAlertModel(val alertId: String? = null,
                        val searchCriteriaModel: SCSearchCriteriaModel,
                        val frequency: SyncFrequency? = null,
                        val isActive: Boolean = false,
                        val countryCode: String = "",
                        val languageCode: String = "",
                        val email: String? = null,
                        val source: AlertSource? = null,
                        val signUpToNewsletter: Boolean = false) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(alertId)
            writeSerializable(searchCriteriaModel)

            // When frequency is present this writes flag 1 and then the enum name; when it is null
            // it writes only 0, so a null frequency costs a single int.
            frequency?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)

            writeInt(if (isActive) 1 else 0)
            writeString(countryCode)
            writeString(languageCode)
            writeString(email)
            // Source uses the same flag scheme as frequency, and the source writes its own fields
            // after the 1.
            source?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)

            writeInt(if (signUpToNewsletter) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<SCAlertModel> {
        override fun createFromParcel(parcel: Parcel) = SCAlertModel(
                alertId = parcel.readString(),
                searchCriteriaModel = parcel.readSerializable() as SCSearchCriteriaModel,
                frequency = parcel.readInt().takeIf { it != 0 }?.let {
                    // This runs only when the flag was nonzero; valueOf throws
                    // IllegalArgumentException if the stored name matches no SyncFrequency
                    // constant.
                    SyncFrequency.valueOf(parcel.readString())
                },
                isActive = parcel.readInt() != 0,
                countryCode = parcel.readString(),
                languageCode = parcel.readString(),
                email = parcel.readString(),
                source = parcel.readInt().takeIf { it != 0 }?.let {
                    AlertSource.CREATOR.createFromParcel(parcel)
                },
                signUpToNewsletter = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<SCAlertModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()

        /**
         * Every field except the criteria takes its default: no id, frequency, email or source,
         * inactive, and empty country and language codes.
         */
        fun createDefault() = SCAlertModel(searchCriteriaModel = SCSearchCriteriaModel.create())
    }
}
