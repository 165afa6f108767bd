package app.contracts

import om.v_2

interface EmailVerificationContract {
    fun onStart()
    fun onStop()
    /**
     * Exposed as v_2 of Boolean, unlike the o_2 streams the other contracts return.
     */
    fun observeVerificationState(): v_2<Boolean>
}
