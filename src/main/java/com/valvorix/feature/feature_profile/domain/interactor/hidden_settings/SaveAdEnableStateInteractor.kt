/*
 * A suspend action, with a Unit result, that stores whether ads are enabled.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.common.common_models.domain.OperationResult

interface SaveAdEnableStateInteractor {
    suspend fun execute(isEnabled: Boolean): OperationResult<Unit>
}
