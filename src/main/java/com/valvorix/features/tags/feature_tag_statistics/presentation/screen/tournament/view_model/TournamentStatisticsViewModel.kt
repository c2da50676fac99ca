/*
 * Loads the tournament tab when its container is created, and again on retry. Ads and seasons load
 * first, and the first season then starts two independent intents, one per ranking. Each intent
 * sets its loading flag, calls the network through resultHandler, and hands success or failure to
 * a helper that reduces the state. The helpers reach the shared reducer through reducerOf, and the
 * container posts no side effects.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_models.domain.match_new.MatchPerson
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.statistics.RankedTeam
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.TournamentNetworkSource
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsReducer
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/** A tournament's statistics tab: the ads, its seasons, then the latest season's players' and teams' rankings, each block on its own. */
internal class TournamentStatisticsViewModel(
    private val tagId: String,
    private val reducer: TournamentStatisticsReducer,
    private val headerBannerAdInteractor: HeaderBannerAdInteractor,
    private val footerBannerAdInteractor: FooterBannerAdInteractor,
    private val networkSource: TournamentNetworkSource,
    private val appNavigator: AppNavigator,
    private val resultHandler: ResultHandler,
) : ViewModel(), ContainerHost<TournamentStatisticsState, Nothing> {

    /**
     * load runs once from the container's onCreate.
     */
    override val container = container<TournamentStatisticsState, Nothing>(TournamentStatisticsState()) { load() }

    /**
     * The helper reducers and loaders, which get this view model, use this to reach the shared
     * reducer.
     */
    internal fun reducerOf() = reducer

    private fun load() = intent {
        // Starting from a fresh state means a retry drops the old error and rankings.
        reduce { TournamentStatisticsState() }
        // An ad that fails to load is simply left out.
        headerBannerAdInteractor.execute().onSuccess(HeaderBannerLoader(this, this@TournamentStatisticsViewModel)::load)
        footerBannerAdInteractor.execute().onSuccess(FooterBannerLoader(this, this@TournamentStatisticsViewModel)::load)
        // A failure to load seasons is routed to PlayersRankingErrorLoader.
        resultHandler.execute { networkSource.loadSeasons(tagId) }
            .onSuccess { seasons ->
                reduce { reducer.withSeasons(state, seasons) }
                // The first season is selected automatically, and an empty list starts no ranking
                // loads.
                seasons.firstOrNull()?.let(::onSeasonSelect)
            }
            .onFailure(PlayersRankingErrorLoader(this, this@TournamentStatisticsViewModel)::load)
    }

    /**
     * Separate intents let each ranking load and fail on its own.
     */
    fun onSeasonSelect(season: Season) {
        players(season)
        teams(season)
    }

    private fun players(season: Season) = intent {
        reduce(PlayersRankingLoadingReducer(this@TournamentStatisticsViewModel)::reducePlayersRankingLoading)
        resultHandler.execute { networkSource.loadPlayersRanking(season.seasonId) }
            .onSuccess(PlayersRankingStatsLoader(this, this@TournamentStatisticsViewModel, season)::load)
            .onFailure(PlayersRankingErrorLoader(this, this@TournamentStatisticsViewModel)::load)
    }

    private fun teams(season: Season) = intent {
        reduce(TeamsRankingLoadingReducer(this@TournamentStatisticsViewModel)::reduceTeamsRankingLoading)
        resultHandler.execute { networkSource.loadTeamsRanking(season.seasonId) }
            .onSuccess(TeamsRankingStatsLoader(this, this@TournamentStatisticsViewModel, season)::load)
            .onFailure(TeamsRankingErrorLoader(this, this@TournamentStatisticsViewModel)::load)
    }

    fun onPlayerClick(player: MatchPerson) {
        // A player without a tagId does nothing when clicked.
        player.tagId?.let { appNavigator.openTagId(TagIdModel(it, TagIdModel.Type.ID)) }
    }

    fun onTeamClick(team: RankedTeam) {
        team.tagId?.let { appNavigator.openTagId(TagIdModel(it, TagIdModel.Type.ID)) }
    }

    /**
     * Retry repeats the full load, resetting the state first.
     */
    fun retry() = load()
}
