package com.valvorix.core.core_ads.models

/** One loaded ad, handed from an ad source to the screen that shows it. */
class AdModel
