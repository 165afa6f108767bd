/*
 * Holds layout ids as package-private int constants named after the layouts they point to, so code
 * in this package needs only this class to reach them.
 */
package com.melvarel.sdk;

import com.saongroup.careerjunction.R;

/**
 * The SDK's layout resources under the names its code reads.
 */
final class LayoutIds {
    static final int activity_map = R.layout.activity_map;
    static final int activity_map_old = R.layout.activity_map_old;
    static final int activity_notification = R.layout.activity_notification;
    static final int activity_sell_base = R.layout.activity_sell_base;
    static final int activity_view = R.layout.activity_view;
    static final int fragment_smdialog_material = R.layout.fragment_smdialog_material;
    static final int sm_dialog_button = R.layout.sm_dialog_button;
}
