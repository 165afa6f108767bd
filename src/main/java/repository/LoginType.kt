/*
 * Session setters beside a single isLoggedIn check; the tokens and the timestamp are stored apart,
 * so callers must set each one.
 */
package repository

/**
 * The session store: what kind of login opened the session and its tokens.
 */
interface LoginType {

    enum class SessionType {
        DEFAULT,
        FACEBOOK,
        GOOGLE,
        MAGIC_LINK,
        SMART_LOCK
    }

    fun setLoginType(loggedIn: SessionType)

    fun isLoggedIn(): Boolean

    fun setSessionTimestamp(value: Long)

    fun setRefreshToken(value: String)

    fun setAccessToken(value: String)
}
