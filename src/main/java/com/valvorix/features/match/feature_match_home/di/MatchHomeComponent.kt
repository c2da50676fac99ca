/*
 * Builds the match overview's view model by hand from the dependencies the app graph supplies, and
 * gives the fragment a factory for it plus a snackbar controller. The factory takes the match id
 * from the saved-state arguments and assembles the state reducer from its mappers. It then wires
 * in the navigator, network source, both ad interactors, the event mediator and a new result
 * handler. Nothing is built until a ViewModelProvider calls create; inject only sets the
 * fragment's fields.
 */
package com.valvorix.features.match.feature_match_home.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_ui.presentation.mapper.match.BestPlayersStatsWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.BroadcastMessageUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsBottomSheetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchSquadWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableLegendMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableUiMapper
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.features.match.feature_match_home.presentation.mapper.BroadcastWidgetMapper
import com.valvorix.features.match.feature_match_home.presentation.mapper.TableWidgetMapper
import com.valvorix.features.match.feature_match_home.presentation.screen.MatchHomeFragment
import com.valvorix.features.match.feature_match_home.presentation.screen.view_model.MatchViewModel
import com.valvorix.features.match.feature_match_home.presentation.screen.view_model.TagRouter
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenStateReducer
import dagger.internal.DoubleCheck

/** A match overview's component, over the dependencies the app's graph hands on. */
class MatchHomeComponent(private val dependencies: MatchHomeComponentDependencies) {

    /**
     * One factory object lives per component, but each create call builds a new MatchViewModel
     * with new mappers and a new ResultHandler.
     */
    private val viewModelFactory = object : ViewModelProvider.Factory {
        // The cast is unchecked: whatever modelClass is asked for, a MatchViewModel comes back, so
        // the factory is only usable for that class.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = with(dependencies) {
            // requireNotNull throws IllegalArgumentException when the arguments lack
            // "arg_match_id", so the screen has to be opened with that key set.
            MatchViewModel(
                matchId = requireNotNull(extras.createSavedStateHandle().get<String>("arg_match_id")),
                stateReducer = MatchScreenStateReducer(
                    resourceManager(),
                    TableWidgetMapper(TableUiMapper(resourceManager(), TableLegendMapper)),
                    BroadcastWidgetMapper(BroadcastMessageUIMapper()),
                    BestPlayersStatsWidgetUIMapper(resourceManager()),
                    MatchSquadWidgetUIMapper(),
                    MatchPlayerStatsBottomSheetUIMapper(resourceManager()),
                ),
                tagRouter = TagRouter(appNavigator()),
                appNavigator = appNavigator(),
                matchNetworkSource = matchNetworkSource(),
                headerBannerAdInteractor = headerBannerAdInteractor(),
                footerBannerAdInteractor = footerBannerAdInteractor(),
                eventMediator = eventMediator(),
                resultHandler = ResultHandler(),
            ) as T
        }
    }

    fun inject(fragment: MatchHomeFragment) {
        // DoubleCheck.lazy caches the provider's first result, and the provider always returns the
        // same viewModelFactory, so every get yields that one object.
        fragment.factoryCreator = DoubleCheck.lazy<ViewModelProvider.Factory>(dagger.internal.Provider { viewModelFactory })
        // Each inject call gives the fragment a new controller; nothing here shares it between
        // fragments.
        fragment.composeSnackbarUIController = ComposeSnackbarUIController()
    }
}
