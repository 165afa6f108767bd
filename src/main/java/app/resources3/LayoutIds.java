package app.resources3;

import com.saongroup.careerjunction.R;

/**
 * The splash and job deep-link layouts under the names the code reads.
 */
public final class LayoutIds {
    public static final int sc_activity_single_job_deeplink_resolver = R.layout.sc_activity_single_job_deeplink_resolver;
    public static final int sc_activity_splash = R.layout.sc_activity_splash;
}
