package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * The app's view of Firebase Remote Config: fetch and activate once at start, then read values
 * by key.
 */
class RemoteConfig {

    /**
     * The getter calls FirebaseRemoteConfig.getInstance() on every access instead of caching the
     * instance.
     */
    private val firebaseRemoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()

    /**
     * Sets the in-app defaults (none when [defaultsResId] is 0), fetches values older than
     * [minimumFetchIntervalSeconds] and activates them. Emits whether new values were activated;
     * fails when this takes longer than [timeoutMillis].
     */
    fun initialize(defaultsResId: Int, minimumFetchIntervalSeconds: Long, timeoutMillis: Long): Single<Boolean> =
        Single.create<Boolean> { emitter ->
            if (defaultsResId != 0) {
                // The defaults request is started but not awaited before the fetch begins.
                firebaseRemoteConfig.setDefaultsAsync(defaultsResId)
            }
            // Values cached less than minimumFetchIntervalSeconds ago are served without a network
            // call; activation runs only after the fetch succeeds.
            firebaseRemoteConfig.fetch(minimumFetchIntervalSeconds)
                .onSuccessTask { firebaseRemoteConfig.activate() }
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // activate() yields true when fetched values replaced the active ones and
                        // false when nothing changed.
                        emitter.onSuccess(task.result == true)
                    } else {
                        // tryOnError drops the error if the subscriber has already gone, for
                        // example after the timeout fired, instead of sending it to the global Rx
                        // error handler; a failure without an exception gets an
                        // IllegalStateException.
                        emitter.tryOnError(task.exception ?: IllegalStateException("Remote config fetch failed"))
                    }
                }
        }.timeout(timeoutMillis, TimeUnit.MILLISECONDS)

    /**
     * The value is read from whatever set is active at the time of the call, so it reflects
     * activation only if initialize has completed.
     */
    fun getString(key: String): String = firebaseRemoteConfig.getString(key)
}
