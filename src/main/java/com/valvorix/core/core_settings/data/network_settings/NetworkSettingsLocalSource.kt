package com.valvorix.core.core_settings.data.network_settings

import android.content.Context

/** Developer network settings (one SharedPreferences file). */
class NetworkSettingsLocalSource(context: Context) {

    private val preferences = context.getSharedPreferences("network_settings", Context.MODE_PRIVATE)

    suspend fun getIsAdEnabled(): Boolean = preferences.getBoolean(AD_ENABLED, true)

    private companion object {
        const val AD_ENABLED = "ad_enabled"
    }
}
