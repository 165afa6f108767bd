/*
 * Reduces the current session to one analytics LoginType by checking the login state and the
 * session type from SCSessionUtil.
 */
package com.stepstone.base.util.analytics

import analytics.params.LoginType
import repository.LoginType.SessionType
import com.stepstone.base.util.SCSessionUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCLoginTypeTransformer @Inject constructor(private val sessionUtil: SCSessionUtil) {

    /**
     * isLoggedIn and getLoginType are queried again in each branch until one matches. A logged-in
     * session whose type matches none of the five listed types falls through to ANONYMOUS, as does
     * any logged-out session.
     */
    fun getLoginState(): LoginType {
        // Session types are compared by reference, so getLoginType must return the shared
        // SessionType instances.
        return if (sessionUtil.isLoggedIn() && sessionUtil.getLoginType() === SessionType.FACEBOOK) {
            LoginType.LOGGED_IN_FACEBOOK;
        } else if (sessionUtil.isLoggedIn() && sessionUtil.getLoginType() === SessionType.GOOGLE) {
            LoginType.LOGGED_IN_GOOGLE;
        } else if (sessionUtil.isLoggedIn() && sessionUtil.getLoginType() === SessionType.MAGIC_LINK) {
            LoginType.LOGGED_IN_MAGIC_LINK;
        } else if (sessionUtil.isLoggedIn() && sessionUtil.getLoginType() === SessionType.SMART_LOCK) {
            LoginType.LOGGED_IN_SMART_LOCK;
        } else if (sessionUtil.isLoggedIn() && sessionUtil.getLoginType() === SessionType.DEFAULT) {
            LoginType.LOGGED_IN_PASSWORD;
        } else {
            LoginType.ANONYMOUS;
        }
    }
}
