package com.valvorix.core.core_network.source

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.match_new.MatchContentModel
import com.valvorix.common.common_models.domain.transfers.Transfer
import com.valvorix.core.core_network.TagNewsQuery
import com.valvorix.core.core_network.TagTransfersQuery
import com.valvorix.core.core_network.models.news.MultipleTagNewsRequest

/** A team's or tournament's transfers and the news tagged with it. */
class TransfersNetworkSource(private val apolloClient: ApolloClient) {

    /** The transfers of the tag's team, or of its tournament's teams, dated [from] to [to] (yyyy-MM-dd). */
    suspend fun loadTransfers(tagId: String, from: String, to: String): List<Transfer> =
        apolloClient.query(TagTransfersQuery(tagId, from, to)).execute().dataOrThrow().stat.football.stat_transfers.map {
            Transfer(it.player.name, it.player.tag?.id, it.from?.name, it.to.name, it.fee, it.currency, it.date)
        }

    suspend fun loadNews(request: MultipleTagNewsRequest): List<MatchContentModel> =
        apolloClient.query(TagNewsQuery(request.objectIds, request.page, request.newsPerPage)).execute().dataOrThrow()
            .tag_news.map { it.contentFragment.toContent() }
}
