package com.valvorix.core.core_network.source

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.match_center.MatchCenterMatch
import com.valvorix.common.common_models.domain.match_new.MatchContentModel
import com.valvorix.core.core_network.MainFeedQuery
import com.valvorix.core.core_network.PlayerKeyStatQuery
import com.valvorix.core.core_network.PlayerKeyStatisticQuery
import com.valvorix.core.core_network.models.Stat

data class MainFeedTag(val objectId: String?, val nextMatch: MatchCenterMatch?, val contents: List<MatchContentModel>)

/** What a tag's main feed shows beside its links: the tag's object, its next match, a player's key statistic. */
class MainFeedNetworkSource(private val apolloClient: ApolloClient) {

    /** The tag's object id, its team's or tournament's next match, and the news and posts tagged with it. */
    suspend fun loadTag(tagId: String): MainFeedTag {
        val tag = apolloClient.query(MainFeedQuery(tagId)).execute().dataOrThrow().tag ?: throw NoSuchElementException("No tag $tagId")
        return MainFeedTag(tag.statObjectId, tag.nextMatch?.matchCenterMatchFragment?.toMatch(), tag.contents.map { it.contentFragment.toContent() })
    }

    suspend fun loadKeyStatistic(playerId: String): String =
        (apolloClient.query(PlayerKeyStatisticQuery(playerId)).execute().dataOrThrow().stat.football.stat_player ?: throw NoSuchElementException("No player $playerId")).keyStatistic

    suspend fun loadKeyStat(playerId: String, statId: String): Stat {
        val stat = apolloClient.query(PlayerKeyStatQuery(playerId, statId)).execute().dataOrThrow().stat.football.stat_player?.keyStat
            ?: throw NoSuchElementException("No $statId for player $playerId")
        return Stat(stat.season, stat.matches, stat.minutes, stat.value)
    }
}
