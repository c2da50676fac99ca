/*
 * Loads one country's matches through ResultHandler into an Orbit container and moves the load
 * type between LOADING, NONE and ERROR. The first onViewCreated loads, and later ones are skipped
 * once a load has succeeded, while refresh and retry always load. Favourite and subscribe taps
 * write to MatchesLocalStore and then re-mark every row through a mapper built on that same store.
 * onResume re-marks the rows the same way.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarEvent
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchTeaserUiModel
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_database.data.MatchesLocalStore
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchCenterNetworkSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.common.common_ui.presentation.mapper.match.MatchUiMapper
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.side_effect.MatchesByCountrySideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.MatchesByCountryScreenState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/** One country's matches, with the user's favourites and push subscriptions marked. */
internal class MatchesByCountryViewModel(
    private val countryId: String,
    private val appNavigator: AppNavigator,
    private val networkSource: MatchCenterNetworkSource,
    private val localSource: MatchesLocalStore,
    private val userDataLocalSource: UserDataLocalSource,
    private val resultHandler: ResultHandler,
) : ViewModel(), ContainerHost<MatchesByCountryScreenState, MatchesByCountrySideEffect> {

    /**
     * No onCreate block is given, so nothing loads until onViewCreated.
     */
    override val container = container<MatchesByCountryScreenState, MatchesByCountrySideEffect>(MatchesByCountryScreenState())

    /**
     * Built on localSource, so the marks it reads come from the same store the actions below
     * write.
     */
    private val mapper = MatchUiMapper(localSource)

    /**
     * Set only on success, so after a failed first load a recreated view loads again.
     */
    private var loaded = false

    fun onViewCreated() {
        if (!loaded) load()
    }

    fun onResume() = intent { reduce { state.copy(matches = state.matches.map { it.marked() }) } }

    fun onRefresh() = load()

    fun onRetryClick() = load()

    private fun load() = intent {
        // Keeps the old title and rows; the screen hides them behind the spinner while in LOADING.
        reduce { state.copy(loadingState = LoadUIStateType.LOADING) }
        resultHandler.execute { networkSource.loadCountryMatches(countryId) }
            .onSuccess { data ->
                loaded = true
                // Builds a fresh state rather than a copy, so the title, the rows and NONE replace
                // the previous values together.
                reduce { MatchesByCountryScreenState(data.countryName, data.matches.map(mapper::map), LoadUIStateType.NONE) }
                // Posted after the reduce, so the scroll applies to the new rows.
                postSideEffect(MatchesByCountrySideEffect.ScrollToTop)
            }
            .onError { reduce { state.copy(loadingState = LoadUIStateType.ERROR) } }
    }

    fun onMatchClick(matchId: String) = appNavigator.openMatchTab(matchId, MatchTab.MAIN)

    fun onTagClick(tagId: String) = appNavigator.openTagScreen(TagIdModel(tagId, TagIdModel.Type.ID), null, null)

    fun onFavoriteClick(match: MatchTeaserUiModel) = intent {
        // Stores the negation of the tapped row's flag. Re-marking then updates every row, not
        // just this one.
        localSource.setFavorite(match.matchId, !match.isFavorite)
        reduce { state.copy(matches = state.matches.map { it.marked() }) }
    }

    fun subscribeToMatch(matchId: String) = intent {
        localSource.subscribe(matchId)
        reduce { state.copy(matches = state.matches.map { it.marked() }) }
    }

    /**
     * Only relays the match id as a side effect; the state is unchanged.
     */
    fun onMatchAddedToCalendar(event: DeviceCalendarEvent) = intent {
        postSideEffect(MatchesByCountrySideEffect.MatchAddedToCalendar(event.matchId))
    }

    /** The user's profile, or sign-in when nobody has signed in. */
    fun openProfile() = intent {
        val userId = userDataLocalSource.getUserId()
        if (userId.isEmpty()) appNavigator.openTabsSettings(isClub = false, isPlayers = false) else appNavigator.openUserProfile(userId)
    }

    fun openProfileNotifications() = appNavigator.openSupport()

    fun onBackClick() = appNavigator.goBack()

    /**
     * Shorthand for mapper.marked, so the re-mark lines above read as it.marked().
     */
    private fun MatchUiModel.marked() = mapper.marked(this)
}
