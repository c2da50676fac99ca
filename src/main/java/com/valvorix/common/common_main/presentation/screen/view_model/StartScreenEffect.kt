/*
 * Opens the start screen when value is true and otherwise continues startup.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

@Suppress("FunctionName")
internal suspend fun MainActivityViewModel.showStartScreen(value: Boolean) {
    if (value) {
        appNavigator.openStartScreen()
    } else {
        continueStartup()
    }
}
