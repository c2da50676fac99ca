/*
 * Exposes four subscription accessors. Of the types returned, AdaptySubscriptions implements the
 * last three and UserPremiumInteractorImpl the premium check, so one object can back three
 * accessors.
 */
package com.valvorix.common.common_bl.subscriptions.di

import com.valvorix.common.common_bl.subscriptions.domain.FacebookAuthAvailableUseCase
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionsUseCase
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsSource

interface SubscriptionsApi {
    fun hasUserActivePremiumInteractor(): HasUserActivePremiumInteractor
    fun subscriptionsSource(): SubscriptionsSource
    fun getSubscriptionsUseCase(): GetSubscriptionsUseCase
    fun facebookAuthAvailableUseCase(): FacebookAuthAvailableUseCase
}
