package com.valvorix.common.common_models.domain.ads

/** A banner ad to show at the foot of a screen. */
class FooterBannerAd

/** A banner ad to show at the head of a screen. */
class HeaderBannerAd
