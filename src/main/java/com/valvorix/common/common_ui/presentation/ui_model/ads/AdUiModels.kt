package com.valvorix.common.common_ui.presentation.ui_model.ads

import com.valvorix.common.common_models.domain.DisplayableItem

/** The footer banner's place in a list. */
data class AdBannerUiModel(override val id: String = "ad_footer_banner", val footerBannerAd: String = "") : DisplayableItem

/** The header banner's place in a list. */
data class AdHeaderBannerUiModel(override val id: String = "ad_header_banner", val headerBannerAd: String = "", val position: Int = 0) : DisplayableItem
