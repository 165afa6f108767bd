package app.resources6;

import com.saongroup.careerjunction.R;

/**
 * The app's animations under the names the code reads.
 */
public final class AnimationResources {
    public static final int sc_fade_out = R.anim.sc_fade_out;
}
