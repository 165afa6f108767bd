package app.resources12;

import com.saongroup.careerjunction.R;

/**
 * Dimension resources of the listing screen's toolbar.
 */
public final class Dimens {
    public static final int sc_listing_toolbar_top_margin = R.dimen.sc_listing_toolbar_top_margin;

    private Dimens() {
    }
}
