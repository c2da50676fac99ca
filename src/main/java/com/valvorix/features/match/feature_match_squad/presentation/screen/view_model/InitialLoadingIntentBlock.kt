package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_utils.result_api.onComplete
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class InitialLoadingIntentBlock(
    private val model: MatchSquadViewModel,
    private val intent: SimpleSyntax<MatchSquadScreenState, *>,
) {
    /**
     * The handlers run against the result of load() in the order they are attached, success and
     * error handlers alternating. Only step 5 gets this coroutine scope, and step 6 is attached
     * last.
     */
    suspend operator fun CoroutineScope.invoke() {
        model.footerBannerAdInteractor
            .load()
            .onSuccess(model.InitialLoadingStep1(intent))
            .onError(model.InitialLoadingStep2())
            .onSuccess(model.InitialLoadingStep3(intent))
            .onError(model.InitialLoadingStep4())
            .onSuccess(model.InitialLoadingStep5(intent, this))
            .onComplete(model.InitialLoadingStep6(intent))
    }
}
