package com.valvorix.common.common_utils.local_storage

import android.content.Context

/**
 * Plain key-value storage the app kept before its settings moved to their own sources.
 */
class LocalStorage(context: Context) {

    private val preferences = context.getSharedPreferences("local_storage", Context.MODE_PRIVATE)

    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun remove(key: String) = preferences.edit().remove(key).apply()
}
