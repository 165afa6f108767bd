/*
 * Static aliases for R.style ids, covering result list label styles, a theme, a theme overlay and
 * a popup menu style; each value is an id to pass wherever Android expects a style or theme
 * resource.
 */
package resources;

import com.saongroup.careerjunction.R;

/**
 * Style resources under the names the code reads.
 */
public final class StyleResources {
    public static final int StepstoneCore_ResultListLabel = R.style.StepstoneCore_ResultListLabel;
    public static final int StepstoneCore_ResultListLabel_Highlighted = R.style.StepstoneCore_ResultListLabel_Highlighted;
    public static final int StepstoneCore_LanguageChange = R.style.StepstoneCore_LanguageChange;
    public static final int StepstoneCore_ThemeOverlay_SecondaryToPrimary = R.style.StepstoneCore_ThemeOverlay_SecondaryToPrimary;
    public static final int Theme_StepstoneCore = R.style.Theme_StepstoneCore;

    private StyleResources() {
    }
    public static final int FileManager_MaterialPopupMenu = R.style.FileManager_MaterialPopupMenu;
}
