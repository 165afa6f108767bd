/*
 * Fixed set of apply-form rows. Each constant pairs a string resource for its label with the id of
 * its view, so one row value gives a caller both the text to show and the element to act on.
 */
package app.apply.form

import app.res.R
import app.res.ViewIds

enum class ApplyFormRow {

    PERSONAL_INFO_ROW {
        override val rowName: Int = R.string.apply_native_form_personal_info_title
        override val rowId: Int = ViewIds.personalInfoRow
    },
    PROFILE_DETAILS_ROW {
        override val rowName: Int = R.string.apply_native_form_profile_details_title
        override val rowId: Int = ViewIds.profileDetailsRow
    },
    CV_ROW {
        override val rowName: Int = R.string.file_manager_apply_cv_title
        override val rowId: Int = ViewIds.cvRow
    },
    OTHER_DOCUMENTS_ROW {
        override val rowName: Int = R.string.file_manager_apply_other_documents_description
        override val rowId: Int = ViewIds.otherDocumentsRow
    },
    COVER_LETTER {
        override val rowName: Int = R.string.apply_native_form_cover_letter_title
        override val rowId: Int = ViewIds.coverLetterRow
    };

    /**
     * String resource id shown as the row's label.
     */
    abstract val rowName: Int
    /**
     * Id of the row's view, taken from ViewIds; its Int type matches the rowId that scrollToRow
     * takes.
     */
    abstract val rowId: Int

}
