package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult

/** Whether subscriptions are left out (true): so they are when billing was never started. */
interface GetSubscriptionsUseCase {
    suspend fun execute(): OperationResult<Boolean>
}
