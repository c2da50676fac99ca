package com.valvorix.common.common_models.domain.ads

/** A banner ad to show at the foot of a screen, from the ad unit [adUnitId]. */
class FooterBannerAd(val adUnitId: String? = "footer_banner")

/** A banner ad to show among a screen's rows, from the ad unit [adUnitId]; [priority] orders it among the screen's ads. */
class BannerAd(val adUnitId: String = "list_banner", private val priority: Int = 0) {
    fun priority() = priority
}

/** A teaser ad to show among a list's rows, from the ad unit [adUnitId]. */
class TeaserAd(val adUnitId: String = "teaser")

/** A banner ad to show at the head of a screen, from the ad unit [adUnitId]. */
class HeaderBannerAd(val adUnitId: String = "header_banner")
