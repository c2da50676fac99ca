package com.valvorix.common.common_bl.subscriptions.domain

interface HasUserActivePremiumInteractor {
    suspend fun hasActivePremium(refresh: Boolean): Boolean
}
