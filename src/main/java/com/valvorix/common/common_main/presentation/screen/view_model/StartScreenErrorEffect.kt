/*
 * When startup fails, opens the fallback screen and then finishes startup.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

@Suppress("FunctionName")
internal fun MainActivityViewModel.showStartScreenError(e: Throwable) {
    appNavigator.openFallbackScreen()
    finishStartup()
}
