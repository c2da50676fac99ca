package com.valvorix.common.common_bl.user.domain

import com.valvorix.common.common_models.domain.subscriptions.AccessLevel

/**
 * Records the premium access levels the current user holds.
 */
interface AddPremiumForCurrentUserInteractor {
    suspend fun execute(accessLevels: List<AccessLevel>)
}
