/*
 * Loads one page of transfer news for a tournament by delegating to the shared multi-tag news
 * interactor. A single request combines the tournament's id with a fixed tag id, and the caller's
 * page number and page size pass through unchanged.
 */
package com.valvorix.features.tags.feature_tag_transfers.data.interactor

import com.valvorix.common.common_bl.news.domain.GetMultipleTagNewsInteractor
import com.valvorix.core.core_network.models.news.MultipleTagNewsRequest
import com.valvorix.features.tags.feature_tag_transfers.domen.interactor.TransfersInteractor

/**
 * Holds no state of its own; all loading and error handling belong to the wrapped interactor.
 */
internal class TransfersInteractorImpl(
    private val getMultipleTagNewsInteractor: GetMultipleTagNewsInteractor
) : TransfersInteractor {

    /**
     * The return type is inferred from getNews; for example, getTransfers("42", 1, 20) sends
     * objectIds ["42", TRANSFERS_TAG_ID] with page 1 and 20 items per page.
     */
    override suspend fun getTransfers(
        tournamentId: String,
        page: Int,
        newsPerPage: Int
    ) = getMultipleTagNewsInteractor.getNews(
        MultipleTagNewsRequest(
            objectIds = listOf(tournamentId, TRANSFERS_TAG_ID),
            page = page,
            newsPerPage = newsPerPage
        )
    )

    companion object {
        // Tag id of the transfers news, requested together with the tournament's own tag
        private const val TRANSFERS_TAG_ID = "1685208"
    }
}
