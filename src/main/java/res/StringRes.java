package res;

import com.saongroup.careerjunction.R;

/**
 * The app's string resources under the names the code reads.
 */
public final class StringRes {
    public static final int apply_native_form_cover_letter_title = R.string.apply_native_form_cover_letter_title;
    public static final int apply_native_form_filled_cell_text = R.string.apply_native_form_filled_cell_text;
    public static final int apply_step_1_title = R.string.apply_step_1_title;
    public static final int file_manager_apply_cv_upload_error = R.string.file_manager_apply_cv_upload_error;
    public static final int file_manager_apply_cv_uploading = R.string.file_manager_apply_cv_uploading;
    public static final int generic_grant_permission_files_message = R.string.generic_grant_permission_files_message;
}
