/*
 * The Orbit state of the main activity view model. Every field has a default, so ScreenState() is
 * the starting state.
 */
package com.valvorix.common.common_main.presentation.screen

import com.valvorix.core.core_ads.models.AdModel

data class ScreenState(
    val catfishAd: AdModel? = null,
    val isAdShowing: Boolean = false,
    val shouldShowSpecialOffer: Boolean = false,
    val isStartupFinished: Boolean = false,
)
