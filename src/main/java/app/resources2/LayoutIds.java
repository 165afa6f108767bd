package app.resources2;

import com.saongroup.careerjunction.R;

/**
 * The app's layout resources under the names the code reads.
 */
public final class LayoutIds {
    public static final int sc_activity_filemanager = R.layout.sc_activity_filemanager;
    public static final int sc_component_filemanager_cell = R.layout.sc_component_filemanager_cell;
    public static final int sc_component_filemanager_content = R.layout.sc_component_filemanager_content;
}
