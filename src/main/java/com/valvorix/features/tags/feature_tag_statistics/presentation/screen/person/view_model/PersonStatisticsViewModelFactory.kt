/*
 * Builds PersonStatisticsViewModel instances for a ViewModelProvider. It takes the two tag ids
 * from the creation extras and one dependency from each injected Provider. get() is called on each
 * Provider only inside create, so dependencies are resolved when a view model is made, not when
 * the factory is built. The factory stores nothing else, so each create call builds a separate
 * view model from the same Providers.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_bl.players.domain.CheckShouldShowPlayerStatsHintInteractor
import com.valvorix.common.common_bl.players.domain.DismissPlayerStatsHintInteractor
import com.valvorix.common.common_bl.players.domain.GetPlayerMatchStatsInfoInteractor
import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonMatchesStatsInteractor
import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonsForStatInteractor
import com.valvorix.common.common_bl.players.domain.IncreasePlayerStatsHintShownCounterInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsStateReducer
import javax.inject.Provider

/**
 * The constructor is internal, so the factory can only be built from within its own module. The
 * twelve Providers map one to one onto the view model's constructor parameters other than the two
 * tag ids.
 */
class PersonStatisticsViewModelFactory internal constructor(
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val feedStateReducer: Provider<PersonStatisticsStateReducer>,
    private val appNavigator: Provider<AppNavigator>,
    private val eventMediator: Provider<EventMediator>,
    private val getPlayerSeasonsForStatInteractor: Provider<GetPlayerSeasonsForStatInteractor>,
    private val getPlayerSeasonMatchesStatsInteractor: Provider<GetPlayerSeasonMatchesStatsInteractor>,
    private val getFooterBannerAdInteractor: Provider<FooterBannerAdInteractor>,
    private val getHeaderBannerAdInteractor: Provider<HeaderBannerAdInteractor>,
    private val getPlayerMatchStatsInfoInteractor: Provider<GetPlayerMatchStatsInfoInteractor>,
    private val increasePlayerStatsHintShownCounterInteractor: Provider<IncreasePlayerStatsHintShownCounterInteractor>,
    private val dismissPlayerStatsHintInteractor: Provider<DismissPlayerStatsHintInteractor>,
    private val checkShouldShowPlayerStatsHintInteractor: Provider<CheckShouldShowPlayerStatsHintInteractor>,
) : ViewModelProvider.Factory {

    /**
     * Overrides the CreationExtras variant of create, which is the one that gives access to the
     * owner's default arguments.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Only PersonStatisticsViewModel is supported, and any other class makes require throw
        // IllegalArgumentException. This check is also what makes the unchecked cast to T at the
        // end of the method hold.
        require(modelClass == PersonStatisticsViewModel::class.java)
        // DEFAULT_ARGS_KEY holds the owner's default arguments Bundle, and the lookup yields null
        // when the owner supplied none.
        val bundle: Bundle? = extras[DEFAULT_ARGS_KEY]

        // A missing bundle or missing key falls back to an empty string for that id, so
        // construction never fails on absent arguments. For example, a bundle holding only
        // arg_tag_id gives tagObjectId = "". Provider order here differs from the constructor's,
        // but named arguments keep each one bound to the right parameter.
        return PersonStatisticsViewModel(
            tagId = bundle?.getString("arg_tag_id") ?: "",
            tagObjectId = bundle?.getString("arg_tag_object_id") ?: "",
            analyticsInteractor = analyticsInteractor.get(),
            appNavigator = appNavigator.get(),
            feedStateReducer = feedStateReducer.get(),
            eventMediator = eventMediator.get(),
            getPlayerSeasonsForStatInteractor = getPlayerSeasonsForStatInteractor.get(),
            getPlayerSeasonMatchesStatsInteractor = getPlayerSeasonMatchesStatsInteractor.get(),
            getPlayerMatchStatsInfoInteractor = getPlayerMatchStatsInfoInteractor.get(),
            getFooterBannerAdInteractor = getFooterBannerAdInteractor.get(),
            increasePlayerStatsHintShownCounterInteractor = increasePlayerStatsHintShownCounterInteractor.get(),
            dismissPlayerStatsHintInteractor = dismissPlayerStatsHintInteractor.get(),
            checkShouldShowPlayerStatsHintInteractor = checkShouldShowPlayerStatsHintInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
        ) as T
    }
}
