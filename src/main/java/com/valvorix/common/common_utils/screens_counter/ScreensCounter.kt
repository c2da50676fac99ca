package com.valvorix.common.common_utils.screens_counter

/** Counts the screens the user opens while the app runs. */
class ScreensCounter {
    var count = 0
        private set

    suspend fun track() {
        count++
    }
}
