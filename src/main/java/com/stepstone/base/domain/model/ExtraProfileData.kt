/*
 * Packs four CV lists (education, work experience, skills, languages) into a Parcel and rebuilds
 * them from it. Each list is written as its size followed by its elements. The Creator reads the
 * same four blocks back in the same order, so both sides must change together.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ExtraProfileData(val education: List<CvEducationModel> = listOf(),
                            val workExperience: List<CvWorkExperienceModel> = listOf(),
                            val skills: List<CvSkillModel> = listOf(),
                            val languages: List<CvLanguageModel> = listOf()) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The lists are written in a fixed order that createFromParcel relies on; reordering them here
     * alone would feed elements to the wrong model's creator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            with(education) {
                writeInt(size)
                // this@apply is the Parcel, not the list that with() made the receiver.
                forEach { it.writeToParcel(this@apply, flags) }
            }
            with(workExperience) {
                writeInt(size)
                forEach { it.writeToParcel(this@apply, flags) }
            }
            with(skills) {
                writeInt(size)
                forEach { it.writeToParcel(this@apply, flags) }
            }
            with(languages) {
                writeInt(size)
                forEach { it.writeToParcel(this@apply, flags) }
            }
        }
    }

    class Creator : Parcelable.Creator<ExtraProfileData> {

        override fun createFromParcel(parcel: Parcel): ExtraProfileData {
            // A size of 0 gives the empty range 1..0, so map yields an empty list; a size of 2
            // runs the creator twice.
            val education = (1..parcel.readInt()).map { CvEducationModel.CREATOR.createFromParcel(parcel) }
            val workExperience = (1..parcel.readInt()).map { CvWorkExperienceModel.CREATOR.createFromParcel(parcel) }
            val skills = (1..parcel.readInt()).map { CvSkillModel.CREATOR.createFromParcel(parcel) }
            val languages = (1..parcel.readInt()).map { CvLanguageModel.CREATOR.createFromParcel(parcel) }
            return ExtraProfileData(education, workExperience, skills, languages)
        }

        override fun newArray(size: Int): Array<ExtraProfileData?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
