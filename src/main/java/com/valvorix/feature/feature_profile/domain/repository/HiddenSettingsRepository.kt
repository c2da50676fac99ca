package com.valvorix.feature.feature_profile.domain.repository

import com.valvorix.common.common_models.domain.OperationResult

/** The developer settings that hidden settings edit: the data server's custom address and the push token. */
interface HiddenSettingsRepository {
    suspend fun getCustomEnvUrl(): OperationResult<String?>
    suspend fun setCustomEnvUrl(url: String?): OperationResult<Unit>
    suspend fun getPushToken(): OperationResult<String?>
}
