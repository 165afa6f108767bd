package res;

import com.saongroup.careerjunction.R;

/**
 * The app's dimen resources under the names the code reads.
 */
public final class Dimens {
    public static final int sc_apply_now_success_message_translation_y_start = R.dimen.sc_apply_now_success_message_translation_y_start;
}
