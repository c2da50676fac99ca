/*
 * Drives the table tab with an Orbit container. Each handler that changes state runs an intent
 * that reduces through MatchTableStateReducer and, where needed, loads more. A load fetches the
 * table, then its banner and footer ads, then the round's matches with their favourite flags and
 * the top scorers. The header ad is requested only once, at creation. Round and tour changes
 * reduce the new round number before starting a fresh round load, and navigation calls go straight
 * to AppNavigator.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.BannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetTournamentTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.common.common_ui.presentation.ui_model.match.TournamentUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableStateReducer
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/** The match page's table tab, joined from the first commit's loaders, intents and reduces. */
internal class MatchTableViewModel(
    private val matchId: String,
    val stateReducer: MatchTableStateReducer,
    private val matchNetworkSource: MatchNetworkSource,
    private val resultHandler: ResultHandler,
    val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor,
    private val saveFavoriteMatchesInfoInteractor: SaveFavoriteMatchesInfoInteractor,
    private val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor,
    private val getTournamentTeaserMatchesInteractor: GetTournamentTeaserMatchesInteractor,
    private val getTournamentTopPlayersStatsInteractor: GetTournamentTopPlayersStatsInteractor,
    private val bannerAdInteractor: BannerAdInteractor,
    private val headerBannerAdInteractor: HeaderBannerAdInteractor,
    private val footerBannerAdInteractor: FooterBannerAdInteractor,
    private val eventMediator: EventMediator,
    private val appNavigator: AppNavigator,
) : ViewModel(), ContainerHost<MatchTableState, MatchTableSideEffect> {

    /**
     * Starts from an empty state. The block runs as the container's onCreate, requesting the
     * header ad and the first load.
     */
    override val container = container<MatchTableState, MatchTableSideEffect>(MatchTableState()) {
        intent { headerBannerAdInteractor.execute().onSuccess(HeaderBannerLoader(this, this@MatchTableViewModel)::invoke) }
        load()
    }

    /** The table, then its banner and footer ads; the round's matches and the season's scorers beside it. */
    private fun load() {
        intent {
            reduce(InitialLoadingReduce(stateReducer))
            // The banner ad is chained with flatMap on the table's result and reaches the state
            // through the final onSuccess.
            resultHandler.execute { matchNetworkSource.loadTable(matchId) }
                .onSuccess(LoadedDataIntent(this, stateReducer, ::loadFooterBanner)::invoke)
                .onError(LoadFailedIntent(this, stateReducer)::invoke)
                .flatMap(InitialBannerAdLoader(bannerAdInteractor)::invoke)
                .onSuccess(BannerAdIntent(this, stateReducer)::invoke)
            // Started after the table call returns, so the round number from the loaded data can
            // already be in state when the new intent reads it.
            loadRound()
            // Scorers are requested for this match whatever the table result.
            getTournamentTopPlayersStatsInteractor.execute(matchId).onSuccess(TopPlayersLoader(this, this@MatchTableViewModel)::invoke)
        }
    }

    /**
     * Not called here; it is handed to LoadedDataIntent as a callback.
     */
    private fun loadFooterBanner() {
        intent { footerBannerAdInteractor.execute().onSuccess(FooterBannerLoader(this, this@MatchTableViewModel)::invoke) }
    }

    private fun loadRound() {
        intent {
            // Without a round number, as after a failed first load, nothing is fetched.
            val number = state.roundNumber ?: return@intent
            // Matches first, then the favourite list, so the stars are computed with both in
            // state.
            getTournamentTeaserMatchesInteractor.execute(matchId, number)
                .onSuccess(TournamentMatchesLoader(this, this@MatchTableViewModel)::invoke)
                .flatMap(FavoriteMatchesInfoFetcher(this@MatchTableViewModel)::invoke)
                .onSuccess(FavoriteMatchesLoader(this, this@MatchTableViewModel)::invoke)
        }
    }

    fun favoriteMatch(match: MatchTeaserUIModel) {
        intent { AddToFavoritesLaunch(match, stateReducer, eventMediator, saveFavoriteMatchesInfoInteractor)(this) }
    }

    fun unFavoriteMatch(match: MatchTeaserUIModel) {
        intent {
            // The star and the analytics event change only when removal succeeds.
            removeFavoriteMatchesInfoInteractor.execute(match.id).onSuccess {
                reduce { stateReducer.removeFromFavorites(state, match.id) }
                eventMediator.send(AnalyticsEvent("match_removed_from_favorite", match.id))
            }
        }
    }

    fun onMatchTeaserFavoriteClick(item: MatchTeaserUIModel) {
        intent { MatchTeaserFavoriteClickHandler(item, this@MatchTableViewModel)(this) }
    }

    fun onDuelExpandToggle(id: String, expanded: Boolean) {
        intent { reduce(DuelExpandedReduction(this@MatchTableViewModel, id, expanded)) }
    }

    fun onPreviousRoundClick() = onRound(-1)

    fun onNextRoundClick() = onRound(1)

    /**
     * The reduce comes before loadRound so the new intent reads the new round. When withRound
     * leaves the state unchanged at either end, the same round is loaded again.
     */
    private fun onRound(step: Int) {
        intent {
            reduce { stateReducer.withRound(state, step) }
            loadRound()
        }
    }

    /**
     * The chosen tour's id becomes the round number, and then that round is loaded.
     */
    fun onTeamPromotionTourSelected(tour: TournamentUIModel) {
        intent {
            reduce { stateReducer.withPromotionTour(state, tour) }
            loadRound()
        }
    }

    /**
     * Only moves the promotion widget; nothing is fetched.
     */
    fun onTeamsTournamentPromotionTeamSelected(teamId: String) {
        intent { reduce { stateReducer.withPromotionTeam(state, teamId) } }
    }

    fun saveScrollState(scrollState: ListScrollPosition) {
        intent { reduce { stateReducer.saveScrollState(state, scrollState) } }
    }

    /**
     * Retry and refresh rerun the whole load but not the header ad, which is requested only at
     * creation.
     */
    fun onRetryClick() = load()

    fun onRefresh() = load()

    /**
     * The tag is opened as an id-type tag.
     */
    fun onTagClick(tagId: String) = appNavigator.openTagId(TagIdModel(tagId, TagIdModel.Type.ID))

    /**
     * Another match opens on its main tab.
     */
    fun onMatchClick(id: String) = appNavigator.openMatchTab(id, MatchTab.MAIN)

    /**
     * Opens this match's statistics tab.
     */
    fun onShowFullStatsClick() = appNavigator.openMatchTab(matchId, MatchTab.STATISTICS)

    /** The odds stand in the match's overview. */
    fun onMatchBettingOddsClick() = appNavigator.openMatchTab(matchId, MatchTab.MAIN)
}
