package com.melvarel.sdk;

import android.content.Context;

/**
 * Interface resolving the navigation of links on the webviews.
 */
public interface NavigationResolver{
    /**
     *
     * @param context        The local context.
     * @param urlString      The navigated or deeplinked URL.
     * @return               {@link NavigationAction} for the sdk to execute.
     */
    NavigationAction resolveNavigation (Context context,  String urlString);
}
