package com.valvorix.core.core_ads.presentation.compose.match

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBannerAdUIModel
import com.valvorix.core.core_ads.presentation.compose.AdBannerPlaceholder

/** A banner ad among a match tab's rows (the ad network's stand-in). */
@Composable
fun MatchBannerAdView(matchBannerAdUIModel: MatchBannerAdUIModel, tabName: String) =
    androidx.compose.foundation.layout.Box(Modifier.padding(top = matchBannerAdUIModel.topPadding.dp)) { AdBannerPlaceholder(tabName) }
