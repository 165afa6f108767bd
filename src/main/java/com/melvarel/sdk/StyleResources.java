/*
 * Follows the pattern of LayoutIds for the dialog button styles and the theme, so code in this
 * package names them through this class.
 */
package com.melvarel.sdk;

import com.saongroup.careerjunction.R;

/**
 * The SDK's style resources under the names its code reads.
 */
final class StyleResources {
    static final int Melvarel_Dialog_Button = R.style.Melvarel_Dialog_Button;
    static final int Melvarel_Dialog_ButtonContainer = R.style.Melvarel_Dialog_ButtonContainer;
    static final int Melvarel_Dialog_ButtonRow = R.style.Melvarel_Dialog_ButtonRow;
    static final int Theme_SMTheme = R.style.Theme_SMTheme;
}
