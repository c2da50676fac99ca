// Stand-in for Firebase Remote Config: no Firebase project is reachable here, so a fetch reads the values that
// stubs/data/remote_config.json holds (on the classpath); a key it lacks keeps the app's default.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import org.json.JSONObject

class FirebaseRemoteConfig private constructor() {

    private val defaults = mutableMapOf<String, Any>()
    private val activated = mutableMapOf<String, Any>()

    fun setDefaultsAsync(values: Map<String, Any>): Task<Void?> = Task<Void?>(null).also { defaults.putAll(values) }

    /** Whether fetched values were activated: false when the file is missing. */
    fun fetchAndActivate(): Task<Boolean> {
        val file = javaClass.getResourceAsStream("/remote_config.json") ?: return Task(false)
        val values = JSONObject(file.bufferedReader().use { it.readText() })
        values.keys().forEach { activated[it] = values.get(it) }
        return Task(true)
    }

    fun getLong(key: String): Long = (activated[key] ?: defaults[key])?.toString()?.toLongOrNull() ?: 0L

    companion object {
        private val default by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = default
    }
}
