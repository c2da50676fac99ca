package com.valvorix.features.tags.feature_tag_transfers.domen.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchContentModel

interface TransfersInteractor {
    /** The transfer news of a tournament or team, a page (from 0) at a time. */
    suspend fun getTransfers(tournamentId: String, page: Int, newsPerPage: Int): OperationResult<List<MatchContentModel>>
}
