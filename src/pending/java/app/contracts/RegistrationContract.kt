package app.contracts

import om.o_2

interface RegistrationContract {
    fun onStart()
    fun observeResult(): o_2<RegistrationResult>

    /**
     * shouldCheckEmail defaults to false, so only callers that set it ask for an email check.
     */
    class RegistrationResult(
        val isCreatedSuccessfully: Boolean,
        val shouldCheckEmail: Boolean = false
    )
}
