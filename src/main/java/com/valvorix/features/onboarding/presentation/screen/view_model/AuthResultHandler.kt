/*
 * Routes an authentication OperationResult to a handler. A success goes to AuthSuccessHandler,
 * which notifies the view model. A failure goes to AuthErrorHandler, which posts AuthError through
 * the intent given to execute.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.NetworkResponse
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class AuthResultHandler(
internal val result: OperationResult<NetworkResponse>,
internal val model: OnboardingViewModel
) {
    internal suspend fun execute(intent: SimpleSyntax<OnboardingState, OnboardingSideEffect>) {
        // The success handler needs only the view model, but the failure handler is built from
        // this call's intent, so the intent is supplied here rather than at construction.
        result
            .onSuccess(AuthSuccessHandler(model = model)::execute)
            .onFailure(AuthErrorHandler(intent = intent)::execute)
    }
}
