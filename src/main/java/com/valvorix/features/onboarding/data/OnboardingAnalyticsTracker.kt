/*
 * Forwards each onboarding and paywall user action to the injected AnalyticsTracker, so callers of
 * OnboardingAnalytics never build analytics payloads themselves. Plain events go through
 * trackEvent. Screen views go through trackScreen with a screen object wrapping a single name or
 * placement parameter. Button and permission outcomes go through trackAction as a category, an
 * action and a third label. The notification actions always use onboarding as that label, while
 * paywall actions use the caller's placement id, and the product-related ones add the product
 * period as a fourth value. The class holds no state beyond the tracker, so its methods can be
 * called in any order.
 */
package com.valvorix.features.onboarding.data

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.OnboardingAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OnboardingAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.OnboardingLoginAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OnboardingScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.PaywallAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.PaywallScreenAnalytics
import com.valvorix.features.onboarding.domain.OnboardingAnalytics

/**
 * Internal, so other modules see only the OnboardingAnalytics interface, and the AnalyticsTracker
 * is supplied by whoever constructs it.
 */
internal class OnboardingAnalyticsTracker(
    private val analytics: AnalyticsTracker
) : OnboardingAnalytics {
    override fun trackOnboardingClose() {
        analytics.trackEvent(OnboardingAnalyticsEvent("close"))
    }

    override fun trackNotificationScreenShown() {
        analytics.trackScreen(
            OnboardingScreenAnalytics(
                OnboardingAnalyticsParam(
                    NOTIFICATION_SCREEN_NAME
                )
            )
        )
    }

    /**
     * The four notification methods differ only in their action string and share the notifications
     * category and the onboarding label.
     */
    override fun trackNotificationsAllow() {
        analytics.trackAction(
            "notifications",
            "allow",
            ONBOARDING
        )
    }

    override fun trackNotificationsTurnOn() {
        analytics.trackAction(
            "notifications",
            "click_turnon",
            ONBOARDING
        )
    }

    override fun trackNotificationsLater() {
        analytics.trackAction(
            "notifications",
            "click_later",
            ONBOARDING
        )
    }

    override fun trackNotificationsDeny() {
        analytics.trackAction(
            "notifications",
            "deny",
            ONBOARDING
        )
    }

    /**
     * Login clicks are sent as OnboardingLoginAnalyticsEvent rather than OnboardingAnalyticsEvent,
     * each carrying only a short click code.
     */
    override fun trackGoogleLoginClick() {
        analytics.trackEvent(OnboardingLoginAnalyticsEvent("click_google"))
    }

    override fun trackFacebookLoginClick() {
        analytics.trackEvent(OnboardingLoginAnalyticsEvent("click_fb"))
    }

    override fun trackSignLoginClick() {
        analytics.trackEvent(OnboardingLoginAnalyticsEvent("click_sign"))
    }

    override fun trackSkipLoginClick() {
        analytics.trackEvent(OnboardingLoginAnalyticsEvent("click_skip"))
    }

    override fun trackLoginScreenShown() {
        analytics.trackScreen(
            OnboardingScreenAnalytics(
                OnboardingAnalyticsParam(
                    LOGIN_SCREEN_NAME
                )
            )
        )
    }

    /**
     * The fourth value is the lowercased name of the product's period; for example, a period named
     * MONTH would be sent as month. If periodType is null, the safe calls yield null and null is
     * passed through. Kotlin's lowercase() ignores the device locale, so the text does not vary
     * between phones.
     */
    override fun trackPurchaseFailed(product: SubscriptionProduct, placementId: String) {
        analytics.trackAction(
            "paywall",
            "purch_failed",
            placementId,
            product.periodType?.name?.lowercase()
        )
    }

    /**
     * Rendering errors and closes are not tied to a product, so only the category, action and
     * placement are sent.
     */
    override fun trackPaywallError(placementId: String) {
        analytics.trackAction("paywall", "error_rendering", placementId)
    }

    override fun trackPaywallClose(placementId: String) {
        analytics.trackAction("paywall", "click_close", placementId)
    }

    override fun trackPaywallShown(placementId: String) {
        analytics.trackScreen(
            PaywallScreenAnalytics(
                PaywallAnalyticsParam(placementId)
            )
        )
    }

    override fun trackSubscribeClick(
        product: SubscriptionProduct,
        placementId: String
    ) {
        analytics.trackAction(
            "paywall",
            "click_subscribe",
            placementId,
            product.periodType?.name?.lowercase()
        )
    }

    override fun trackChooseClick(
        product: SubscriptionProduct,
        placementId: String
    ) {
        analytics.trackAction(
            "paywall",
            "click_choose",
            placementId,
            product.periodType?.name?.lowercase()
        )
    }

    override fun trackPurchaseSuccess(
        product: SubscriptionProduct,
        placementId: String
    ) {
        analytics.trackAction(
            "paywall",
            "purch_success",
            placementId,
            product.periodType?.name?.lowercase()
        )
    }

    private companion object {
        private const val ONBOARDING = "onboarding"
        private const val NOTIFICATION_SCREEN_NAME: String = "notification"
        private const val LOGIN_SCREEN_NAME: String = "login"
    }
}
