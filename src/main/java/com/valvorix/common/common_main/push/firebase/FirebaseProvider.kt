/*
 * Contract that exposes the FirebaseMessaging instance, plus init-logging and token-deletion
 * calls.
 */
package com.valvorix.common.common_main.push.firebase

import com.google.firebase.messaging.FirebaseMessaging

interface FirebaseProvider {
    fun logFirebaseAppInit()
    fun getFirebaseMessaging(): FirebaseMessaging
    fun deleteTestAppToken()
}
