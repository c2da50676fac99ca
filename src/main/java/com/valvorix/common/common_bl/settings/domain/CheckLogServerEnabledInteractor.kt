/*
 * One suspending query with no input, returning a Boolean result.
 */
package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

interface CheckLogServerEnabledInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
