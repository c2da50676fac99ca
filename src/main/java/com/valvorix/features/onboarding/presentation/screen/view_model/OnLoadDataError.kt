/*
 * Error handler for the data load that completes onboarding navigation for any throwable.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

internal class OnLoadDataError(
    private val viewModel: OnboardingViewModel,
) {
    suspend operator fun invoke(throwable: Throwable) {
        viewModel.onNavigationComplete()
    }
}
