/*
 * Onboarding and login events named by the caller, plus two-part screen names for onboarding steps
 * and paywall placements. The login event always carries the label onboarding.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class OnboardingAnalyticsEvent(name: String) : AnalyticsEvent(category = "onboarding", name = name)

class OnboardingLoginAnalyticsEvent(name: String) : AnalyticsEvent(category = "login", name = name, label = "onboarding")

class OnboardingAnalyticsParam(val screen: String)

class OnboardingScreenAnalytics(param: OnboardingAnalyticsParam) : AnalyticsScreen("onboarding", param.screen)

class PaywallAnalyticsParam(val placementId: String)

class PaywallScreenAnalytics(param: PaywallAnalyticsParam) : AnalyticsScreen("paywall", param.placementId)
