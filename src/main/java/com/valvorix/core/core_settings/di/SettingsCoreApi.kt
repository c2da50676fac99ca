/*
 * Exposes the three settings stores; two accessors return the same MainSettingsLocalSource type.
 */
package com.valvorix.core.core_settings.di

import com.valvorix.core.core_settings.data.main_settings.MainSettingsLocalSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource

interface SettingsCoreApi {
    fun mainSettingsRepository(): MainSettingsLocalSource
    /**
     * SettingsCoreComponent returns the same instance here as from mainSettingsRepository.
     */
    fun settingsDataSource(): MainSettingsLocalSource
    fun networkSettings(): NetworkSettingsLocalSource
    fun userDataLocalSource(): UserDataLocalSource
}
