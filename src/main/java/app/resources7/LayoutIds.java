package app.resources7;

import com.saongroup.careerjunction.R;

/**
 * The app's layouts under the names the code reads.
 */
public final class LayoutIds {
    public static final int sc_dialog_recyclerview_listitem_singlechoice = R.layout.sc_dialog_recyclerview_listitem_singlechoice;
}
