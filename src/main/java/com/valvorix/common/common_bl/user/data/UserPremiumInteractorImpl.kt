package com.valvorix.common.common_bl.user.data

import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.AccessLevel
import com.valvorix.core.core_settings.data.user.UserDataLocalSource

/**
 * The current user's premium, kept with the user's data: set from the billing profile, read by
 * whatever hides ads or unlocks premium parts.
 */
class UserPremiumInteractorImpl(
    private val userDataLocalSource: UserDataLocalSource,
) : AddPremiumForCurrentUserInteractor, HasUserActivePremiumInteractor {

    override suspend fun execute(accessLevels: List<AccessLevel>) {
        userDataLocalSource.setPremium(accessLevels.isNotEmpty())
    }

    override suspend fun hasActivePremium(refresh: Boolean): OperationResult<Boolean> =
        OperationResult.Success(userDataLocalSource.isPremium())
}
