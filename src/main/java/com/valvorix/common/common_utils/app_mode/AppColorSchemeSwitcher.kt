package com.valvorix.common.common_utils.app_mode

/** The screen host that can switch the app between the light and the dark colours. */
interface AppColorSchemeSwitcher {
    fun switchColorScheme(dark: Boolean)
}
