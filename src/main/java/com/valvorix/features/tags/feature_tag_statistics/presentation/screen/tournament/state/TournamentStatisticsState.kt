/*
 * Holds the tournament tab's state along with the reducer functions that produce new copies of it.
 * Both loading flags start true, so each block shows its loader until its first result or an error
 * arrives.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.statistics.PlayersRanking
import com.valvorix.common.common_models.domain.statistics.TeamsRanking

/** A tournament's statistics tab: its seasons, and the chosen one's players' and teams' rankings, each loading on its own. */
data class TournamentStatisticsState(
    val seasons: List<Season> = emptyList(),
    val selectedSeason: Season? = null,
    val playersRanking: PlayersRanking? = null,
    val teamsRanking: TeamsRanking? = null,
    val isPlayersRankingLoading: Boolean = true,
    val isTeamsRankingLoading: Boolean = true,
    val headerBannerAd: HeaderBannerAd? = null,
    val footerBannerAd: FooterBannerAd? = null,
    val error: Throwable? = null,
)

class TournamentStatisticsReducer {
    /**
     * The first season becomes the selection, and an empty list leaves it null.
     */
    fun withSeasons(state: TournamentStatisticsState, seasons: List<Season>) = state.copy(seasons = seasons, selectedSeason = seasons.firstOrNull())

    fun withHeaderBanner(state: TournamentStatisticsState, ad: HeaderBannerAd) = state.copy(headerBannerAd = ad)

    fun withFooterBanner(state: TournamentStatisticsState, ad: FooterBannerAd) = state.copy(footerBannerAd = ad)

    /** A failure leaves the tab with only the error, to try again. */
    fun withError(error: Throwable) = TournamentStatisticsState(isPlayersRankingLoading = false, isTeamsRankingLoading = false, error = error)

    /**
     * Only the flag is set. The old ranking stays in the state until the new one arrives.
     */
    fun withPlayersRankingLoading(state: TournamentStatisticsState) = state.copy(isPlayersRankingLoading = true)

    fun withTeamsRankingLoading(state: TournamentStatisticsState) = state.copy(isTeamsRankingLoading = true)

    /**
     * The loaded season also becomes the selection, so whichever ranking finishes last decides
     * selectedSeason.
     */
    fun withPlayersRankingStats(state: TournamentStatisticsState, ranking: PlayersRanking, season: Season) =
        state.copy(playersRanking = ranking, selectedSeason = season, isPlayersRankingLoading = false)

    fun withTeamsRankingStats(state: TournamentStatisticsState, ranking: TeamsRanking, season: Season) =
        state.copy(teamsRanking = ranking, selectedSeason = season, isTeamsRankingLoading = false)
}
