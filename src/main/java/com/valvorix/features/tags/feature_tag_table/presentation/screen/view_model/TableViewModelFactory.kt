/*
 * Builds a TableViewModel from the arguments bundle in CreationExtras and from dependencies held
 * as javax.inject Providers. The constructor only stores the Providers, and each one is resolved
 * with get() inside create, so every created ViewModel gets whatever instances the Providers hand
 * out at that moment. create checks the requested class, turns the default-args Bundle into
 * TableArgs through parseArgs, then passes the args and every resolved dependency to the
 * constructor. A missing bundle, a missing tag id or a mismatched category type fails with
 * IllegalArgumentException before any Provider is resolved.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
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
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics.TableAnalyticsInteractor
import com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament.GetTournamentSeasonsInteractor
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableStateReducer
import javax.inject.Provider

/**
 * Serves exactly one ViewModel type, and the dependency list mirrors the TableViewModel
 * constructor parameters one to one, so adding a constructor parameter needs a matching Provider
 * here.
 */
internal class TableViewModelFactory(
    private val getTeamTableInteractor: Provider<GetTeamTableInteractor>,
    private val getTournamentTableInteractor: Provider<GetTournamentTableInteractor>,
    private val getTeamSeasonsAndTournamentsInteractor: Provider<GetTeamSeasonsAndTournamentsInteractor>,
    private val getTournamentSeasonsInteractor: Provider<GetTournamentSeasonsInteractor>,
    private val analyticsInteractor: Provider<TableAnalyticsInteractor>,
    private val getHeaderBannerAdInteractor: Provider<HeaderBannerAdInteractor>,
    private val getFooterBannerAdInteractor: Provider<FooterBannerAdInteractor>,
    private val eventMediator: Provider<EventMediator>,
    private val getTournamentTeaserMatchesInteractor: Provider<GetTournamentTeaserMatchesInteractor>,
    private val getFavoriteMatchesInfoInteractor: Provider<GetFavoriteMatchesInfoInteractor>,
    private val saveFavoriteMatchesInfoInteractor: Provider<SaveFavoriteMatchesInfoInteractor>,
    private val removeFavoriteMatchesInfoInteractor: Provider<RemoveFavoriteMatchesInfoInteractor>,
    private val getTournamentTopPlayersStatsInteractor: Provider<GetTournamentTopPlayersStatsInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val teamStateReducer: Provider<TableStateReducer>,
) : ViewModelProvider.Factory {
    /**
     * The order matters: the class check and argument parsing run first, so bad input fails before
     * any dependency is created.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other modelClass throws IllegalArgumentException, which is what makes the unchecked
        // cast to T below hold.
        require(modelClass == TableViewModel::class.java)
        // Without an arguments bundle in the extras, creation stops here with
        // IllegalArgumentException.
        val bundle = requireNotNull(extras[DEFAULT_ARGS_KEY])
        val args = parseArgs(bundle as Bundle)
        // The suppression covers the cast of TableViewModel to T, which the require check above
        // guarantees is valid.
        @Suppress("UNCHECKED_CAST")
        return TableViewModel(
            args = args,
            teamTableInteractor = getTeamTableInteractor.get(),
            tournamentTableInteractor = getTournamentTableInteractor.get(),
            teamSeasonsAndTournamentsInteractor = getTeamSeasonsAndTournamentsInteractor.get(),
            tournamentSeasonsInteractor = getTournamentSeasonsInteractor.get(),
            analyticsInteractor = analyticsInteractor.get(),
            headerBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            footerBannerAdInteractor = getFooterBannerAdInteractor.get(),
            tournamentTeaserMatchesInteractor = getTournamentTeaserMatchesInteractor.get(),
            favoriteMatchesInfoInteractor = getFavoriteMatchesInfoInteractor.get(),
            saveFavoriteMatchesInfoInteractor = saveFavoriteMatchesInfoInteractor.get(),
            removeFavoriteMatchesInfoInteractor = removeFavoriteMatchesInfoInteractor.get(),
            tournamentTopPlayersStatsInteractor = getTournamentTopPlayersStatsInteractor.get(),
            eventMediator = eventMediator.get(),
            appNavigator = appNavigator.get(),
            teamStateReducer = teamStateReducer.get(),
        ) as T
    }

    /**
     * The tag id is mandatory, the category must carry a matching type marker, and the object id
     * is optional.
     */
    private fun parseArgs(bundle: Bundle): TableArgs {
        val tagId = requireNotNull(bundle.getString("arg_tag_id")) { "tagId is not provided" }
        // The category is stored as an ordinal; the "_type" key holds the enum's class name
        val tagCategoryType = bundle.getString("arg_tag_category" + "_type")
        // The whole if-expression is wrapped, so a null result from the type check throws instead
        // of producing args without a category.
        val tagCategory = requireNotNull(
            if (tagCategoryType == TagCategory::class.simpleName) {
                // getInt returns -1 when the key is absent, so a missing ordinal falls back to
                // ALL; a stored 2 yields TagCategory.values()[2], and an ordinal past the last
                // constant throws ArrayIndexOutOfBoundsException.
                bundle.getInt("arg_tag_category", -1).takeIf { it >= 0 }
                    ?.let { TagCategory.values()[it] }
                    ?: TagCategory.ALL
            } else {
                // Reached when the type key holds another name or is absent, since getString then
                // returns null and the comparison fails.
                null
            }
        )
        // A missing object id becomes an empty string rather than failing.
        val tagObjectId = bundle.getString("arg_object_id").orEmpty()
        return TableArgs(
            tagId = tagId,
            tagCategory = tagCategory,
            tagObjectId = tagObjectId,
        )
    }
}
