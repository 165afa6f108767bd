package core;

/**
 * Build flags of the core module. SSL checking stays on: certificates and host names are
 * verified.
 */
public final class BuildConfig {
    public static final boolean enabled = true;

    private BuildConfig() {
    }
}
