package app.contracts

import io.reactivex.Single

interface EmailVerificationContract {
    fun onStart()
    fun onStop()
    /**
     * Exposed as Single of Boolean, unlike the o_2 streams the other contracts return.
     */
    fun observeVerificationState(): Single<Boolean>
}
