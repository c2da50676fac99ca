// Stand-in for Firebase (com.google.firebase): apps are named and kept per process, as Firebase
// keeps them; nothing is sent anywhere.
package com.google.firebase

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging

class FirebaseApp private constructor(val name: String, val options: FirebaseOptions) {

    private val messaging = FirebaseMessaging()

    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: Class<T>): T = when (type) {
        FirebaseMessaging::class.java -> messaging as T
        else -> throw IllegalArgumentException("No Firebase component $type")
    }

    companion object {
        private const val DEFAULT_APP_NAME = "[DEFAULT]"
        private val apps = linkedMapOf<String, FirebaseApp>()

        @JvmStatic
        fun getApps(context: Context): List<FirebaseApp> = synchronized(apps) { apps.values.toList() }

        /**
         * This stub builds options from the package name and never returns null, while Firebase
         * reads them from resources and gives null when they are missing.
         */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? =
            initializeApp(context, FirebaseOptions.Builder().setApplicationId(context.packageName).build(), DEFAULT_APP_NAME)

        @JvmStatic
        fun initializeApp(context: Context, options: FirebaseOptions, name: String): FirebaseApp = synchronized(apps) {
            check(name !in apps) { "FirebaseApp name $name already exists!" }
            FirebaseApp(name, options).also { apps[name] = it }
        }
    }
}
