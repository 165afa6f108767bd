package ids;

import com.saongroup.careerjunction.R;

/**
 * The app's id resources under the names the code reads.
 */
public final class ViewIds {
    public static final int component_text_input = R.id.component_text_input;
    public static final int component_text_layout = R.id.component_text_layout;
    public static final int component_text_title = R.id.component_text_title;
}
