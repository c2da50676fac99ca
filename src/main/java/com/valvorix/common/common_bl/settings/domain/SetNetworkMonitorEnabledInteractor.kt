/*
 * Writes the given Boolean flag; success carries Unit, failure carries the error.
 */
package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

interface SetNetworkMonitorEnabledInteractor {
    suspend fun execute(isEnabled: Boolean): OperationResult<Unit>
}
