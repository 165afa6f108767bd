package app.resources2;

import com.saongroup.careerjunction.R;

/**
 * The app's string resources under the names the code reads.
 */
public final class ResStrings {
    public static final int file_manager_add_new_cv_title = R.string.file_manager_add_new_cv_title;
    public static final int file_manager_cv_info_select = R.string.file_manager_cv_info_select;
    public static final int file_manager_document_deselect = R.string.file_manager_document_deselect;
    public static final int file_manager_document_preview = R.string.file_manager_document_preview;
    public static final int file_manager_document_select = R.string.file_manager_document_select;
    public static final int file_manager_other_documents_info_select = R.string.file_manager_other_documents_info_select;
    public static final int generic_delete = R.string.generic_delete;
    public static final int generic_error = R.string.generic_error;
    public static final int generic_grant_permission_files_message = R.string.generic_grant_permission_files_message;
    public static final int generic_ok = R.string.generic_ok;
    public static final int profile_files_cv_title = R.string.profile_files_cv_title;
    public static final int profile_files_other_documents_title = R.string.profile_files_other_documents_title;
}
