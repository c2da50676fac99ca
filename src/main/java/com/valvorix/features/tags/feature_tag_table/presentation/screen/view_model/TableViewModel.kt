/*
 * Drives the table tab through an Orbit container whose state is changed only via
 * TableStateReducer. load runs first: ads, then the season (by team or tournament), then its
 * table. After the table it loads the round's matches with their favourites and then the scorers.
 * Round, pair and favourite events update state and reload what depends on it. Navigation and
 * analytics go out directly through the navigator and analytics interactor. Helper reduce and
 * intent classes receive this instance and reach its internal members.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetTournamentTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchParams
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuccess
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics.TableAnalyticsInteractor
import com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament.GetTournamentSeasonsInteractor
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableStateReducer
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/** A team's or tournament's table tab: the season in play, its table, the round's matches with their stars, then its scorers. */
internal class TableViewModel(
    private val args: TableArgs,
    private val teamTableInteractor: GetTeamTableInteractor,
    private val tournamentTableInteractor: GetTournamentTableInteractor,
    private val teamSeasonsAndTournamentsInteractor: GetTeamSeasonsAndTournamentsInteractor,
    private val tournamentSeasonsInteractor: GetTournamentSeasonsInteractor,
    private val analyticsInteractor: TableAnalyticsInteractor,
    private val headerBannerAdInteractor: HeaderBannerAdInteractor,
    private val footerBannerAdInteractor: FooterBannerAdInteractor,
    private val tournamentTeaserMatchesInteractor: GetTournamentTeaserMatchesInteractor,
    favoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor,
    private val saveFavoriteMatchesInfoInteractor: SaveFavoriteMatchesInfoInteractor,
    private val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor,
    private val tournamentTopPlayersStatsInteractor: GetTournamentTopPlayersStatsInteractor,
    private val eventMediator: EventMediator,
    appNavigator: AppNavigator,
    teamStateReducer: TableStateReducer,
) : ViewModel(), ContainerHost<TableScreenState, Nothing> {

    /** The reducer, the favourites and the navigator, under the names the pieces use. */
    internal val convertInfoForTableReduceUnits = teamStateReducer
    internal val getFavoriteMatchesInfoInteractor = favoriteMatchesInfoInteractor
    internal val navigator = appNavigator

    /**
     * Only FOOTBALL_TEAM counts as a team; every other category takes the tournament requests.
     */
    private val isTeam get() = args.tagCategory == TagCategory.FOOTBALL_TEAM

    /**
     * load is the container's on-create action, so it runs once as the container starts; later
     * reloads go through retry.
     */
    override val container = container<TableScreenState, Nothing>(TableScreenState()) { load() }

    /**
     * A failure of either the season or the table request ends in the error state. The round and
     * scorers load only after the table arrives.
     */
    private fun load() = intent {
        // Set before the ad requests, so a retry shows loading at once.
        reduce { convertInfoForTableReduceUnits.loading(state) }
        // Banner failures are ignored and leave the banner fields as they were.
        headerBannerAdInteractor.execute().onSuccess { reduce { convertInfoForTableReduceUnits.applyHeaderBanner(state, it) } }
        footerBannerAdInteractor.execute().onSuccess { reduce { convertInfoForTableReduceUnits.applyFooterBanner(state, it) } }
        // The table loads whether or not an ad did.
        (if (isTeam) teamSeasonsAndTournamentsInteractor.execute(args.tagId) else tournamentSeasonsInteractor.execute(args.tagId))
            .onSuccess { reduce(ProceedLoadingReduce(this@TableViewModel, it)::reduce) }
            .flatMapSuccess { season -> if (isTeam) teamTableInteractor.execute(season.matchId) else tournamentTableInteractor.execute(season.matchId) }
            .onSuccess { table ->
                reduce { convertInfoForTableReduceUnits.applyTable(state, table) }
                // Launched as its own intent; it reads the season and round that the earlier
                // reduces put in state.
                loadRound()
                // Requires state.season to be set by this point; the !! throws otherwise.
                tournamentTopPlayersStatsInteractor.execute(state.season!!.matchId).onSuccess(LoadTournamentTopPlayersIntent(this, this@TableViewModel)::invoke)
            }
            .onError { reduce { convertInfoForTableReduceUnits.error(state) } }
    }

    /** The round shown's matches, then the favourites among them. */
    private fun loadRound() = intent {
        // Without a season or a round number, nothing is loaded.
        val season = state.season ?: return@intent
        tournamentTeaserMatchesInteractor.execute(season.matchId, state.roundNumber ?: return@intent)
            .onSuccess { matches -> reduce { convertInfoForTableReduceUnits.applyRoundMatches(state, matches) } }
        // Favourites are fetched even when the match request failed, and the teasers are rebuilt
        // from whatever matches are in state.
        LoadTournamentTeasersFavoriteMatches(this@TableViewModel)().onSuccess(LoadTournamentTeasersIntent(this, this@TableViewModel)::invoke)
    }

    /**
     * The stored params pair the match id with the teaser's start time in epoch milliseconds.
     */
    internal suspend fun saveToFavorites(match: MatchTeaserUIModel) {
        val params = FavoriteMatchParams(match.id, match.startTime)
        // The match is saved before the analytics event is sent.
        saveFavoriteMatchesInfoInteractor.execute(params)
        // As the match page's table does: the event carries the params that were kept.
        eventMediator.send(AnalyticsEvent(eventName = "match_added_to_favorite", data = params))
    }

    /**
     * Removal sends no event.
     */
    internal suspend fun removeFromFavorites(match: MatchTeaserUIModel) {
        removeFavoriteMatchesInfoInteractor.execute(match.id)
    }

    /**
     * At the last round the reducer keeps the round, so loadRound refetches the same round.
     */
    fun onNextRound() = intent {
        reduce(NextRoundClickReduce(this@TableViewModel)::reduce)
        loadRound()
    }

    fun onPreviousRound() = intent {
        reduce(PreviousRoundClickReduce(this@TableViewModel)::reduce)
        loadRound()
    }

    /** Opens or closes a pair, the state settling once its 300 ms have passed. */
    fun onDuelToggle(id: String, expanded: Boolean) = intent {
        // Marks the duel as toggling first, which disables every arrow until the collapse intent
        // clears it.
        reduce(DuelExpandToggleReduce(this@TableViewModel, id, expanded)::reduce)
        DuelExpandCollapseIntent(this, this@TableViewModel)(viewModelScope)
    }

    /**
     * The title tap uses the single-open rule in setExpandedPair.
     */
    fun onPairExpandedChanged(model: TableUIModel) = intent { reduce(PairExpandedStateChangedReduce(this@TableViewModel, model)::reduce) }

    fun onTeaserFavoriteClick(match: MatchTeaserUIModel) = intent {
        // The favourites are reloaded afterwards, so the stars reflect what the store now holds.
        MatchTeaserFavoriteClickIntent(this, match, this@TableViewModel)()
        LoadTournamentTeasersFavoriteMatches(this@TableViewModel)().onSuccess(LoadTournamentTeasersIntent(this, this@TableViewModel)::invoke)
    }

    /** A table row's team (by its tag id) opens its tag. */
    fun onTeamClick(teamTagId: String) {
        // Looks the team up in the same list that applyTable shows; an id not in it is ignored,
        // with no analytics and no navigation.
        val team = container.stateFlow.value.data?.standings?.get("total")?.stages?.firstOrNull()?.items?.firstOrNull { it.teamId == teamTagId } ?: return
        // The analytics event is recorded before navigation starts.
        analyticsInteractor.openTeam(teamTagId)
        viewModelScope.launch { OpenTeamTagIntent(team, this@TableViewModel)() }
    }

    /**
     * Match taps, from cup pairs or teasers, open the match on its MAIN tab.
     */
    fun onMatchClick(matchId: String) = navigator.openMatchTab(matchId, MatchTab.MAIN)

    /**
     * Player taps open the tag with type ID.
     */
    fun onPlayerClick(tagId: String) = navigator.openTagId(TagIdModel(tagId, TagIdModel.Type.ID))

    /**
     * Reruns the whole load, ads included.
     */
    fun retry() = load()
}
