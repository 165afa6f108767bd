/*
 * Models login outcomes as a closed set of singleton objects, each exposing a fixed string value.
 */
package app.model

sealed class LoginStatus {
    abstract val value: String

    object GeneralError : LoginStatus() {
        override val value = "GeneralError"
    }

    object UserExists : LoginStatus() {
        override val value = "UserExists"
    }

    object UserInactive : LoginStatus() {
        override val value = "UserInactive"
    }

    object UserDoesNotExist : LoginStatus() {
        override val value = "UserDoesNotExist"
    }

    object TooManyLoginAttempts : LoginStatus() {
        /**
         * This value differs from the object's name, so code must match on value rather than on
         * the class name.
         */
        override val value = "UserTriedToLoginTooManyTimes"
    }

    object UserLocked : LoginStatus() {
        override val value = "UserLocked"
    }
}
