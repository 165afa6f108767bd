package ids;

import com.saongroup.careerjunction.R;

/**
 * The app's dimen resources under the names the code reads.
 */
public final class DimenIds {
    public static final int sc_space_screen_content_default = R.dimen.sc_space_screen_content_default;
}
