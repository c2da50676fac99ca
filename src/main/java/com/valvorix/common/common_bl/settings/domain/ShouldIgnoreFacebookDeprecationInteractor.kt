/*
 * One suspending Boolean query with no input, wrapped in an OperationResult.
 */
package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

interface ShouldIgnoreFacebookDeprecationInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
