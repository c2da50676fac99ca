/*
 * Exposes getShowFacebookAuthUseCase as a suspend step that takes a nullable view configuration
 * and returns the use case's Boolean OperationResult as is.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.ViewConfiguration

internal class CheckFacebookAuth(
    private val viewModel: OnboardingViewModel,
) {
    suspend operator fun invoke(viewConfiguration: ViewConfiguration?): OperationResult<Boolean> {
        return viewModel.getShowFacebookAuthUseCase.execute()
    }
}
