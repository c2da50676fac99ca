/*
 * Builds each settings store once from a Context and returns the same instances on every call, so
 * all callers share one object per preferences file.
 */
package com.valvorix.core.core_settings.di

import android.content.Context
import com.valvorix.core.core_settings.data.main_settings.MainSettingsLocalSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource

class SettingsCoreComponent(context: Context) : SettingsCoreApi {

    private val mainSettings = MainSettingsLocalSource(context)
    private val networkSettings = NetworkSettingsLocalSource(context)
    private val userData = UserDataLocalSource(context)

    override fun mainSettingsRepository(): MainSettingsLocalSource = mainSettings

    /**
     * Returns the same object as mainSettingsRepository.
     */
    override fun settingsDataSource(): MainSettingsLocalSource = mainSettings

    override fun networkSettings(): NetworkSettingsLocalSource = networkSettings

    override fun userDataLocalSource(): UserDataLocalSource = userData
}
