package com.stepstone.questionnaire.domain.model.form

import android.os.Parcel
import android.os.Parcelable

/**
 * Field Type: OpenQuestion
 *
 * @property questionId unique id of this question
 * @property title question title
 * @property hint optional hint text when empty
 * @property answerValue optional answer value if any
 * @property maxLength optional max length of the answer
 * @property isRequired indicates if question is mandatory or not
 */
data class FieldTypeOpenQuestionModel(
        val questionId: String,
        val title: String,
        val hint: String? = "",
        val answerValue: String? = "",
        val maxLength: Int? = null,
        val isRequired: Boolean = false
) : QuestionModel {

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; Parcel has no field names,
     * so any reorder on either side shifts every later value.
     */
    class OpenQuestionModelCreator : Parcelable.Creator<FieldTypeOpenQuestionModel> {

        override fun createFromParcel(source: Parcel): FieldTypeOpenQuestionModel {
            val questionId = source.readString()
            val title = source.readString()
            val hint = source.readString()
            val answerValue = source.readString()
            // A leading 0 marks a null maxLength and is followed by nothing; any other flag means
            // one more int holds the value, so the second read happens only then.
            val maxLength = if (source.readInt() == 0) null else source.readInt()
            val isRequired = source.readInt() != 0
            return FieldTypeOpenQuestionModel(questionId, title, hint, answerValue, maxLength, isRequired)
        }

        override fun newArray(size: Int): Array<FieldTypeOpenQuestionModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(questionId)
        out.writeString(title)
        out.writeString(hint)
        out.writeString(answerValue)
        // Writes flag 1 plus the value, or a lone 0 when maxLength is null, e.g. 40 becomes [1,
        // 40] and null becomes [0].
        maxLength?.let {
            out.writeInt(1)
            out.writeInt(
                    it
            )
        } ?: out.writeInt(0)
        // Booleans travel as 1 or 0; the reader treats any nonzero int as true.
        out.writeInt(
                if (isRequired) 1
                else 0
        )
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FieldTypeOpenQuestionModel> = OpenQuestionModelCreator()
    }
}
