package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_bl.ads.domain.BannerAdInteractor
import com.valvorix.common.common_models.domain.match_new.MatchTableData

// Loads the banner ad once the table data has arrived; the data itself is not used.
internal class InitialBannerAdLoader(
    private val getBannerAdInteractor: BannerAdInteractor
) {
    /**
     * Each call issues a new request. Nothing here caches or skips repeated loads for the same
     * data.
     */
    suspend operator fun invoke(data: MatchTableData) = getBannerAdInteractor.execute()
}
