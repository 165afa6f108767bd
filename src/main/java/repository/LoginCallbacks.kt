/*
 * login reports its outcome through ResultCallback as one success flag; logout returns nothing.
 */
package repository

interface LoginCallbacks {
    fun login(callback: ResultCallback)
    fun logout()

    interface ResultCallback {
        fun onResult(success: Boolean)
    }
}
