package app.contracts

import om.o_2

interface LoginContract {
    fun reset()
    fun observeLoginResult(): o_2<LoginResult2>

    /**
     * Carries no fields; an emission only signals that login finished.
     */
    class LoginResult2
}
