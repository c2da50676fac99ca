/*
 * Analytics calls the onboarding view model makes for page views, sign-in choices, notification
 * answers and paywall steps.
 */
package com.valvorix.features.onboarding.domain

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct

interface OnboardingAnalytics {
    fun trackOnboardingClose()
    fun trackNotificationScreenShown()
    fun trackNotificationsAllow()
    fun trackNotificationsTurnOn()
    /**
     * The view model calls this when the push page is skipped, not when notifications are refused.
     */
    fun trackNotificationsLater()
    fun trackNotificationsDeny()
    fun trackGoogleLoginClick()
    fun trackFacebookLoginClick()
    fun trackSignLoginClick()
    fun trackSkipLoginClick()
    fun trackLoginScreenShown()
    /**
     * From the view model, placementId is always the onboarding constant.
     */
    fun trackPurchaseFailed(product: SubscriptionProduct, placementId: String)
    fun trackPaywallError(placementId: String)
    fun trackPaywallClose(placementId: String)
    fun trackPaywallShown(placementId: String)
    fun trackSubscribeClick(product: SubscriptionProduct, placementId: String)
    fun trackChooseClick(product: SubscriptionProduct, placementId: String)
    fun trackPurchaseSuccess(product: SubscriptionProduct, placementId: String)
}
