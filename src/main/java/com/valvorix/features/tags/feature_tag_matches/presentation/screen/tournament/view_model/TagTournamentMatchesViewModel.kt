/*
 * Drives the tournament calendar screen through an Orbit container. Each load fetches the header
 * banner ad, then the footer ad given the header, then the calendar link, then the matches, and
 * finally reduces them into rounds and matches or into an error. Each helper step is built with
 * this view model. The chosen round in currentFilter and the link in currentLink live here,
 * outside the container's state. A round chosen on screen is stored before its reload starts, and
 * a retry reloads the last chosen round.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_utils.result_api.flatMapSuccess
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_matches.domain.GetTournamentMatchesUseCase
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TournamentState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TournamentStateReducer
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/** A tournament's calendar: the ads, then the rounds and the chosen round's matches. */
internal class TagTournamentMatchesViewModel(
    private val tournamentId: String,
    internal val tournamentReducer: TournamentStateReducer,
    private val headerBannerAdInteractor: HeaderBannerAdInteractor,
    internal val footerBannerAdInteractor: FooterBannerAdInteractor,
    internal val matchesUseCase: GetTournamentMatchesUseCase,
    private val appNavigator: AppNavigator,
) : ViewModel(), ContainerHost<TournamentState, Nothing> {

    /** The reducer, under the name the filter pieces use. */
    internal val filtersReducer get() = tournamentReducer

    /** The round chosen, by its number; null for the round in play. */
    internal var currentFilter: String? = null

    /**
     * Starts as the bare tournament id. It is replaced with the joined path each time
     * loadAfterFooterAd runs.
     */
    internal var currentLink: String = tournamentId

    /**
     * Starts from an empty, loading state and runs load() when the container is created.
     */
    override val container = container<TournamentState, Nothing>(TournamentState()) { load() }

    /** The link of the chosen round's calendar, kept as the one to fetch. */
    internal suspend fun loadAfterFooterAd(): OperationResult<String> =
        OperationResult.Success(listOfNotNull(tournamentId, currentFilter).joinToString("/").also { currentLink = it })

    /**
     * Each call launches a new intent, so onRoundSelect and retry both repeat the whole sequence,
     * ads included.
     */
    private fun load() = intent {
        // The first reduce happens before any suspending call, so the new load's state is in place
        // before anything is fetched.
        reduce(InitialLoadingClearReducer(this@TagTournamentMatchesViewModel))
        // The header result is kept whole. When it is a success, its data seeds the footer step.
        val headerBannerAd = headerBannerAdInteractor.execute().onSuccess(InitialLoadingAdsHeaderHandler(this, this@TagTournamentMatchesViewModel)::invoke)
        // A failed header ad falls back to a default HeaderBannerAd(), so the footer ad still
        // loads. A failed footer falls back in the same way to FooterBannerAd(null) before the
        // link step.
        val footerBannerAd = InitialLoadingFooterBannerAdLoader(this@TagTournamentMatchesViewModel)((headerBannerAd as? OperationResult.Success)?.data ?: HeaderBannerAd())
            .onSuccess(InitialLoadingFooterBannerAdHandler(this, this@TagTournamentMatchesViewModel)::invoke)
        // The matches load whether or not an ad did.
        InitialLoadingAfterFooterLoader(this@TagTournamentMatchesViewModel)((footerBannerAd as? OperationResult.Success)?.data ?: FooterBannerAd(null))
            .onSuccess(InitialLoadingLinkHandler(this, this@TagTournamentMatchesViewModel)::invoke)
            .flatMapSuccess(InitialLoadingMatchesFetcher(this@TagTournamentMatchesViewModel)::invoke)
            .onSuccess { reduce(InitialLoadingFiltersReducer(this@TagTournamentMatchesViewModel, it)) }
            .onFailure(InitialLoadingErrorHandler(this, this@TagTournamentMatchesViewModel)::invoke)
    }

    /**
     * Keeps the chosen round for this reload and for any later one, including retry.
     */
    fun onRoundSelect(round: String) {
        // Set before load() so the link built during the load carries the round. loadAfterFooterAd
        // joins tournament 42 and round 3 into 42/3, and with no round it stays 42.
        currentFilter = round
        load()
    }

    /**
     * Opens the clicked match on its main tab through the app navigator. No state changes.
     */
    fun onMatchClick(matchId: String) = appNavigator.openMatchTab(matchId, MatchTab.MAIN)

    /**
     * Reloads with the round last chosen, since currentFilter is left as it was.
     */
    fun retry() = load()
}
