/*
 * Loads which tabs a match has and the signed-in user's picture, held in an Orbit container.
 * Creating the container runs the load and the user lookup. Each result is reduced into
 * MatchMainScreenState through MatchMainStateReducer. The fragment calls onRetryClick and
 * onBackClick.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainScreenState
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainStateReducer
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/** A match's page: the tabs the match has, and the signed-in user's picture for the toolbar. */
class MatchMainViewModel(
    matchId: String,
    private val stateReducer: MatchMainStateReducer,
    private val matchNetworkSource: MatchNetworkSource,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val appNavigator: AppNavigator,
    private val resultHandler: ResultHandler,
) : ViewModel(), ContainerHost<MatchMainScreenState, Nothing> {

    /**
     * The onCreate lambda runs once, when the container is created, and starts both requests.
     */
    override val container = container<MatchMainScreenState, Nothing>(MatchMainScreenState(matchId = matchId)) {
        load()
        observeUser()
    }

    private fun load() = intent {
        // Shows loading before the request starts, so a retry also hides the previous error.
        reduce { stateReducer.withLoading(state) }
        // The result handler turns the network call into a result whose success or error is
        // reduced into the state.
        resultHandler.execute { matchNetworkSource.loadMatchInfo(state.matchId) }
            .onSuccess { info -> reduce { stateReducer.withInfo(state, info) } }
            .onError { reduce { stateReducer.withError(state) } }
    }

    /** Nobody signed in leaves the toolbar without a picture. */
    private fun observeUser() = intent {
        // Only a success changes the state. The user's avatar becomes the toolbar picture.
        getCurrentUserInfoInteractor.execute().onSuccess { user -> reduce { stateReducer.withUser(state, User(image = user.avatar)) } }
    }

    /**
     * Reruns the whole load, including the loading state.
     */
    fun onRetryClick() = load()

    fun onBackClick() = appNavigator.back()
}
