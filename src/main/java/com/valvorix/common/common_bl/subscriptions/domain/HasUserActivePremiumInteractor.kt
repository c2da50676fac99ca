/*
 * A suspending premium check with a refresh flag, yielding a Boolean result.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult

interface HasUserActivePremiumInteractor {
    suspend fun hasActivePremium(refresh: Boolean): OperationResult<Boolean>
}
