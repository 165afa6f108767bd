package res;

import com.saongroup.careerjunction.R;

/**
 * The app's string resources under the names the code reads.
 */
public final class StringIds {
    public static final int cv_parsing_summary_language_level_error = R.string.cv_parsing_summary_language_level_error;
    public static final int file_manager_default_cv_dialog_title = R.string.file_manager_default_cv_dialog_title;
    public static final int generic_error = R.string.generic_error;
    public static final int generic_grant_permission_files_message = R.string.generic_grant_permission_files_message;
    public static final int generic_legal_label = R.string.generic_legal_label;
    public static final int generic_legal_label_updated = R.string.generic_legal_label_updated;
    public static final int profile_section_add_cv_btn_cv_parsing = R.string.profile_section_add_cv_btn_cv_parsing;
    public static final int profile_section_add_cv_btn_cv_parsing_loading_state = R.string.profile_section_add_cv_btn_cv_parsing_loading_state;
}
