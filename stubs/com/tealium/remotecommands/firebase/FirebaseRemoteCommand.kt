/* Stand-in for the Tealium Kotlin SDK (com.tealium, not served by any registry): events are accepted and sent nowhere. */
package com.tealium.remotecommands.firebase

import android.app.Application
import com.tealium.remotecommands.RemoteCommand

class FirebaseRemoteCommand(val application: Application) : RemoteCommand("firebaseAnalytics", "Tealium-Firebase Remote Command")
