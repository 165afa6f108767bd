/*
 * Lists the login providers, each pairing a provider string with a session type from LoginType, so
 * callers can go from the enum to both values.
 */
package wb

import com.stepstone.base.core.common.extension.capitalize
import repository.LoginType

enum class SocialLoginType {

    FACEBOOK {
        override val socialProvider = "facebook"
        override val loginType = LoginType.SessionType.FACEBOOK
    },
    GOOGLE {
        override val socialProvider = "google"
        override val loginType = LoginType.SessionType.GOOGLE
    },
    DEFAULT {
        override val socialProvider = "STANDARD"
        override val loginType = LoginType.SessionType.DEFAULT
    };

    abstract val socialProvider: String

    abstract val loginType: LoginType.SessionType

    /**
     * Not stored: it is computed again on every read from socialProvider through the capitalize
     * extension.
     */
    val localizedProvider: String get() = socialProvider.capitalize()
}
