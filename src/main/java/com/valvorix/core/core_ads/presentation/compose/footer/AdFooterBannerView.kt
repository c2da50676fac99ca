package com.valvorix.core.core_ads.presentation.compose.footer

import androidx.compose.runtime.Composable
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUiModel
import com.valvorix.core.core_ads.presentation.compose.AdBannerPlaceholder

/** The footer banner of [screenKey]: a stand-in box where the ad network's banner would be. */
@Composable
fun AdFooterBannerView(screenKey: String, uiModel: AdBannerUiModel) = AdBannerPlaceholder(screenKey)
