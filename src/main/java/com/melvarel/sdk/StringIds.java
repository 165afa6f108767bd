/*
 * Follows the pattern of LayoutIds for the two string resources this package reads.
 */
package com.melvarel.sdk;

import com.saongroup.careerjunction.R;

/**
 * The SDK's string resources under the names its code reads.
 */
final class StringIds {
    static final int button_ok = R.string.button_ok;
    static final int sm_permission_explanation_location = R.string.sm_permission_explanation_location;
}
