package com.valvorix.features.tags.feature_tag_squad.domain

import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.FooterBannerAd

/** The squad tab's footer banner, or one without an ad unit when this user sees no ads. */
class SquadFooterBannerAdInteractor(private val footerBannerAdInteractor: FooterBannerAdInteractor) {
    fun load() = (footerBannerAdInteractor.execute() as? OperationResult.Success)?.data ?: FooterBannerAd(null)
}
