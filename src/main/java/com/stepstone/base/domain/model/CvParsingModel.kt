/*
 * Parcelable result of CV parsing that nests the education, language, work experience and skill
 * models. Each list is written as its element count followed by each element through that
 * element's own writeToParcel. createFromParcel reads the count, then calls the matching CREATOR
 * that many times. Both methods must keep the same field sequence, because the parcel has no field
 * names.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CvParsingModel(
    val firstName: String,
    val lastName: String,
    val email: String,
    val education: List<CvEducationModel> = emptyList(),
    val languages: List<CvLanguageModel> = emptyList(),
    val workExperience: List<CvWorkExperienceModel> = emptyList(),
    private val yearsOfExperience: String = "",
    val skills: List<CvSkillModel> = emptyList()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        // The count tells the reader where this list ends and the next field begins; two entries
        // write 2, followed by two education records.
        parcel.writeInt(education.size)
        education.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(languages.size)
        languages.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(workExperience.size)
        workExperience.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(yearsOfExperience)
        parcel.writeInt(skills.size)
        skills.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CvParsingModel> =
            object : Parcelable.Creator<CvParsingModel> {

                override fun createFromParcel(parcel: Parcel): CvParsingModel {
                    // List(n) runs its builder in index order, so the elements come back in the
                    // order they were written.
                    return CvParsingModel(
                        firstName = parcel.readString(),
                        lastName = parcel.readString(),
                        email = parcel.readString(),
                        education =
                        List(parcel.readInt()) { CvEducationModel.CREATOR.createFromParcel(parcel) },
                        languages =
                        List(parcel.readInt()) { CvLanguageModel.CREATOR.createFromParcel(parcel) },
                        workExperience =
                        List(parcel.readInt()) { CvWorkExperienceModel.CREATOR.createFromParcel(parcel) },
                        yearsOfExperience = parcel.readString(),
                        skills =
                        List(parcel.readInt()) { CvSkillModel.CREATOR.createFromParcel(parcel) },
                    )
                }

                override fun newArray(size: Int): Array<CvParsingModel?> = arrayOfNulls(size)
            }

        /**
         * Uses empty strings for the names and email, and leaves every list and yearsOfExperience
         * at their empty defaults.
         */
        fun empty() = CvParsingModel(firstName = "", lastName = "", email = "")
    }
}
