package com.valvorix.common.common_ui.presentation.listeners

/** A screen that takes part in handling the back button. */
interface BackPressListener {
    /** True when the screen has handled the press itself. */
    fun onBackPressed(): Boolean = false

    /** True when the screen decides about back presses on its own. */
    fun hasCustomBackHandling(): Boolean = false
}
