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
     * error handlers alternating. Only LoadSquadAfterAds gets this coroutine scope, and
     * LoadSquadWithoutAds is attached last.
     */
    suspend operator fun CoroutineScope.invoke() {
        model.footerBannerAdInteractor
            .load()
            .onSuccess(model.ShowFooterBanner(intent))
            .onError(model.SkipFooterBanner())
            .onSuccess(model.LoadHeaderBanner(intent))
            .onError(model.SkipHeaderBanner())
            .onSuccess(model.LoadSquadAfterAds(intent, this))
            .onComplete(model.LoadSquadWithoutAds(intent))
    }
}
