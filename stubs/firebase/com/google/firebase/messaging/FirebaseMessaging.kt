// Stand-in for Firebase Cloud Messaging: no push service is reachable here, so an app has no
// token until one is set, and deleting it always succeeds.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task

class FirebaseMessaging {
    var isAutoInitEnabled: Boolean = true
        private set

    fun setAutoInitEnabled(enabled: Boolean) {
        isAutoInitEnabled = enabled
    }

    fun deleteToken(): Task<Void?> = Task(null)
}
