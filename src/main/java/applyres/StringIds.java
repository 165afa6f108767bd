package applyres;

import com.saongroup.careerjunction.R;

/**
 * The app's string resources under the names the code reads.
 */
public final class StringIds {
    public static final int cover_letter_edit_character_counter = R.string.cover_letter_edit_character_counter;
    public static final int cover_letter_edit_dialog_discard_changes_message = R.string.cover_letter_edit_dialog_discard_changes_message;
    public static final int cover_letter_edit_dialog_discard_changes_positive_button = R.string.cover_letter_edit_dialog_discard_changes_positive_button;
    public static final int cover_letter_edit_title = R.string.cover_letter_edit_title;
    public static final int generic_cancel = R.string.generic_cancel;
}
