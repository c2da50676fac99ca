package com.valvorix.common.common_main.migration

import android.content.Context
import com.valvorix.common.common_utils.local_storage.LocalStorage
import com.valvorix.core.core_settings.data.main_settings.MainSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource

/**
 * Moves what the club app kept in its old key-value storage (language and push token) into the
 * settings and user data sources, then drops the old keys so that it runs once.
 */
class IntUserDataMigrationImpl(
    context: Context,
    private val userDataSource: UserDataLocalSource,
    private val settingsDataSource: MainSettingsLocalSource,
    private val localStorage: LocalStorage,
) : IntUserDataMigration {

    override suspend fun migrate() {
        localStorage.getString(LEGACY_LANGUAGE)?.let { settingsDataSource.setLanguage(it) }
        localStorage.getString(LEGACY_PUSH_TOKEN)?.let { userDataSource.setPushToken(it) }
        localStorage.remove(LEGACY_LANGUAGE)
        localStorage.remove(LEGACY_PUSH_TOKEN)
    }

    private companion object {
        const val LEGACY_LANGUAGE = "language"
        const val LEGACY_PUSH_TOKEN = "push_token"
    }
}
