// Stand-in for the ad network's banner view: the ad service is not rebuilt, so a plain grey box
// with a label takes the banner's place.
package com.valvorix.core.core_ads.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
internal fun AdBannerPlaceholder(screenKey: String) {
    Text(
        text = "Ad · $screenKey",
        textAlign = TextAlign.Center,
        color = Color(0xFF333333),
        modifier = Modifier.fillMaxWidth().height(50.dp).background(Color(0xFFDDDDDD)).wrapContentHeight(),
    )
}
