package app.resources2;

import com.saongroup.careerjunction.R;

/**
 * The app's style resources under the names the code reads.
 */
public final class StyleIds {
    public static final int FileManager_MaterialPopupMenu = R.style.FileManager_MaterialPopupMenu;
}
