package com.melvarel.sdk;

/**
 * Definition of the various actions that the sdk can take as a result of the resolveNavigation call.
 */
public enum NavigationAction {
    /**
     * Actions the SDK takes after resolveNavigation returns.
     */
    ResumeNavigation,
    StopNavigation,
    StopNavigationAndExecuteDeeplink  ,

}
