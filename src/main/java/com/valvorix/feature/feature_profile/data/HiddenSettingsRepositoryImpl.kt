/*
 * Implements the hidden settings repository by running each read or write inside
 * resultHandler.execute, so every outcome comes back as an OperationResult. The custom server
 * address lives in the network settings source, and the push token in the user data source's push
 * settings.
 */
package com.valvorix.feature.feature_profile.data

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.domain.repository.HiddenSettingsRepository

class HiddenSettingsRepositoryImpl(
    private val networkSettings: NetworkSettingsLocalSource,
    private val userDataLocalSource: UserDataLocalSource,
    private val resultHandler: ResultHandler,
) : HiddenSettingsRepository {

    override suspend fun getCustomEnvUrl() = resultHandler.execute { networkSettings.getCustomEnvUrl() }

    override suspend fun setCustomEnvUrl(url: String?) = resultHandler.execute { networkSettings.setCustomEnvUrl(url) }

    /**
     * Only the token field of the stored push settings is returned, and it may be null.
     */
    override suspend fun getPushToken() = resultHandler.execute { userDataLocalSource.getPushSettings().token }
}
