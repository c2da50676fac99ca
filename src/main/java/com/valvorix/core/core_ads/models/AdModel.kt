package com.valvorix.core.core_ads.models

/** One loaded ad (the ad network's object, or the premium promo's placement), handed from an ad source to the screen that shows it. */
class AdModel(val ad: Any)
