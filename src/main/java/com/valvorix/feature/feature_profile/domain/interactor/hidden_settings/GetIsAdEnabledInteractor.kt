/*
 * A suspend query whose Boolean result says whether ads are enabled.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.common.common_models.domain.OperationResult

interface GetIsAdEnabledInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
