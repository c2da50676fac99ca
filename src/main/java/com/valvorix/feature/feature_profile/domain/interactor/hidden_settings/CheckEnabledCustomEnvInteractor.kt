/*
 * A suspend query whose Boolean result says whether a custom address applies.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.common.common_models.domain.OperationResult

interface CheckEnabledCustomEnvInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
