/*
 * Reports a successful authentication to the view model through onAuthSuccess; the NetworkResponse
 * it receives is ignored.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.core.core_network.models.NetworkResponse

internal class AuthSuccessHandler(
internal val model: OnboardingViewModel
) {
    internal suspend fun execute(response: NetworkResponse) {
        model.onAuthSuccess()
    }
}
