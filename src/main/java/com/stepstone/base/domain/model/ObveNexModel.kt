/*
 * Holds two lists of JobDetailsModel entries and flattens them into an Android Parcel so the pair
 * can be passed between components. writeToParcel emits each list as a size followed by its
 * elements, and ObveNexParcelCreator, exposed through CREATOR, reads them back in the same order.
 * Equality and hashing are defined over both lists.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

class ObveNexModel(
        val jobTitle: List<JobDetailsModel> = emptyList(),
        val jobLocations: List<JobDetailsModel> = emptyList()
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObveNexModel) return false

        if (jobTitle != other.jobTitle) return false
        if (jobLocations != other.jobLocations) return false

        return true
    }

    /**
     * Combines the two list hashes with the factor 31; with both lists empty each list hash is 1,
     * giving 31 * 1 + 1 = 32.
     */
    override fun hashCode(): Int {
        var result = jobTitle.hashCode()
        result = 31 * result + jobLocations.hashCode()
        return result
    }

    override fun toString() = "ObveNexModel(jobTitle=$jobTitle, jobLocations=$jobLocations)"

    /**
     * Each count must come before its elements so the creator knows how many JobDetailsModel
     * records to read before it reaches the next count.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(jobTitle.size)
        jobTitle.forEach { it.writeToParcel(out, flags) }
        out.writeInt(jobLocations.size)
        jobLocations.forEach { it.writeToParcel(out, flags) }
    }

    @Suppress("unused")
    class ObveNexParcelCreator : Parcelable.Creator<ObveNexModel> {
        override fun createFromParcel(parcel: Parcel) : ObveNexModel {
            val sizeOfJobTitle = parcel.readInt()
            val jobTitles = mutableListOf<JobDetailsModel>()
            for (i in 0 until sizeOfJobTitle) {
                jobTitles.add(JobDetailsModel.CREATOR.createFromParcel(parcel))
            }
            val sizeOfJobLocations = parcel.readInt()
            val jobLocations = mutableListOf<JobDetailsModel>()
            for (i in 0 until sizeOfJobLocations) {
                jobLocations.add(JobDetailsModel.CREATOR.createFromParcel(parcel))
            }
            return ObveNexModel(jobTitles, jobLocations)
        }

        override fun newArray(size: Int): Array<ObveNexModel?> = arrayOfNulls(size)

    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ObveNexModel> = ObveNexParcelCreator()
    }
}
