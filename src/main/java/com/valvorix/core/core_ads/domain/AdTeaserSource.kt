package com.valvorix.core.core_ads.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.TeaserAd

interface AdTeaserSource {
    /** A teaser for a list; an error when this user sees no ads. */
    suspend fun loadAds(): OperationResult<TeaserAd>
}
