package com.valvorix.core.core_ads.presentation.compose.header

import androidx.compose.runtime.Composable
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderBannerUiModel
import com.valvorix.core.core_ads.presentation.compose.AdBannerPlaceholder

/** The header banner of [screenKey]: a stand-in box where the ad network's banner would be. */
@Composable
fun AdHeaderBannerView(screenKey: String, uiModel: AdHeaderBannerUiModel) = AdBannerPlaceholder(screenKey)
