/*
 * Each sign-out is a separate call that returns nothing, so no outcome is reported back.
 */
package repository

/**
 * The social (Facebook, Google) sign-in sessions kept beside the app's own session.
 */
interface AssistedLoginRepository {
    fun logOut()
    fun signOutFacebook()
    fun signOutGoogle()
}
