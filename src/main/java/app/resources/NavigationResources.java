/*
 * Two fixed int identifiers exposed as compile-time constants.
 */
package app.resources;

public final class NavigationResources {
    public static final int nav_graph_cv_verification_steps = 2131689478;
    public static final int sc_navigation_login = 2131689482;
}
